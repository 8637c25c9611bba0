/*
 * Reports whether any capture request in a list sets auto-exposure mode 2 or 3, but only when an
 * l_2 lookup for g0_2 found an entry and the caller passes true.
 */
package app.features;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import x.g0_2;
import x.l_2;

public final class AeModeChecker {

    public final boolean flashCapable;

    public AeModeChecker() {
        boolean z = l_2.a(g0_2.class) != null;
        this.flashCapable = z;
    }

    /**
     * Returns false at once unless both flashCapable and z hold; for requests in modes 1 then 3,
     * the second one returns true.
     */
    public final boolean hasFlashMode(@NonNull ArrayList arrayList, boolean z) {
        if (flashCapable && z) {
            for (CaptureRequest it : (ArrayList<CaptureRequest>) arrayList) {
                int mode = it.get(CaptureRequest.CONTROL_AE_MODE);
                if (mode == 2 || mode == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
