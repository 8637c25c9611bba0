package serializers;

import qe.p_2;
import qe.q_2;

public final class ClassValueSupport {

    public static final boolean HAS_CLASS_VALUE;

    // True when java.lang.ClassValue can be loaded on this runtime.
    static {
        Object result;
        try {
            p_2.a_2 companion = p_2.x;
            // Catching Throwable, not just ClassNotFoundException, keeps linkage errors from
            // failing class initialization.
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            p_2.a_2 companion = p_2.x;
            result = q_2.a(th);
        }
        // A loaded class always becomes TRUE here.
        if (!(result instanceof p_2.b_2)) {
            Class cls = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean flag = Boolean.FALSE;
        // Only a p_2.b_2 result yields false.
        HAS_CLASS_VALUE = (Boolean) (result instanceof p_2.b_2 ? flag : result);
    }
}
