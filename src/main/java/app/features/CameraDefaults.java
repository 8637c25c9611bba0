package app.features;

import android.util.Size;

import x.e0_2;
import x.l_2;

/**
 * Holds a fixed 320x240 size, a shared f0.c_2 built with false, and the e0_2 entry that l_2.a
 * returns at construction, which may be null.
 */
public final class CameraDefaults {

    public final e0_2 cameraConfig;
    public static final Size PREVIEW_SIZE = new Size(320, 240);

    public static final f0.c_2 DEFAULT_OPTIONS = new f0.c_2(false);

    public CameraDefaults() {
        e0_2 cameraConfigProvider = l_2.a(e0_2.class);

        this.cameraConfig = cameraConfigProvider;
    }
}
