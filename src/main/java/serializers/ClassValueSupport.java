/*
 * Computes a runtime capability flag once, during class initialization, folding both a successful
 * load and any thrown error into a boolean through kotlin Result.
 */
package serializers;

import kotlin.Result;
import kotlin.ResultKt;

public final class ClassValueSupport {

    public static final boolean HAS_CLASS_VALUE;

    // True when java.lang.ClassValue can be loaded on this runtime.
    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable, including an error for a missing class, becomes a Result failure
            // instead of escaping the static block.
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A loaded class is replaced by TRUE; a failure is kept and maps to FALSE below.
        if (!(result instanceof Result.Failure)) {
            Class cls = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean flag = Boolean.FALSE;
        HAS_CLASS_VALUE = (Boolean) (result instanceof Result.Failure ? flag : result);
    }
}
