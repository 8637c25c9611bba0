// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core, not served; the camera is a
// device): what view.LifecycleCameraController tells about its camera.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
