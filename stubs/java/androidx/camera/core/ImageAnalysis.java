// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, not served; the camera is a
// device): only the Analyzer that view.LifecycleCameraController hands its frames to.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        /** Called for each frame; the frame must be closed before the next one is delivered. */
        void analyze(ImageProxy image);
    }
}
