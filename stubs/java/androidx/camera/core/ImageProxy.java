// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not served; the camera is a device):
// one camera image over byte buffers, as view.LifecycleCameraController delivers it.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    /** Hands the image back to the camera, which then delivers the next one. */
    @Override
    void close();

    /** An android.graphics.ImageFormat: YUV_420_888 for analysis frames, JPEG for pictures. */
    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
