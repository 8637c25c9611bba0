// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, not served; the camera is a
// device): the flash modes and the callback that view.LifecycleCameraController.takePicture answers.
package androidx.camera.core;

public final class ImageCapture {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private ImageCapture() {
    }

    public abstract static class OnImageCapturedCallback {
        /** The picture as a JPEG image; the receiver closes it. */
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }
}
