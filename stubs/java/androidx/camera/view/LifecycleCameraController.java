// Stand-in for CameraX's LifecycleCameraController (androidx.camera:camera-view, not served; the
// camera is a device).
//
// The camera sees one image file, which a run names through the one hook:
//     LifecycleCameraController.setTestImage(file)      (null: the camera sees nothing)
// While a controller is bound to a lifecycle that is at least STARTED and has an analyzer, it delivers
// that image every FRAME_INTERVAL_MS ms (posted on the main looper) as a planar YUV_420_888 frame of at
// most FRAME_MAX_SIZE pixels on its longer side, on the analyzer's executor, and shows it in the
// PreviewView it is set on; the next frame waits until the analyzer closes the last one. takePicture
// answers on its executor with the image at full size as a JPEG ImageProxy. With no image set there are
// no frames and takePicture fails (ERROR_CAMERA_CLOSED). The camera has a flash: the flash mode set is
// remembered (getImageCaptureFlashMode) and changes nothing else. Initialization is done at once.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class LifecycleCameraController {
    private static final long FRAME_INTERVAL_MS = 100;
    private static final int FRAME_MAX_SIZE = 640;

    private static volatile File testImage;

    /** Names the image file the camera sees from now on; null for none. */
    public static void setTestImage(File file) {
        testImage = file;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameLoop = this::deliverFrame;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> onLifecycleEvent(event);
    private final CameraInfo cameraInfo = () -> true;
    private LifecycleOwner lifecycleOwner;
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private PreviewView previewView;
    private int flashMode = ImageCapture.FLASH_MODE_OFF;
    private volatile boolean frameOpen;
    // the last image decoded for frames, kept until the file changes
    private File frameSource;
    private long frameSourceStamp;
    private Bitmap frame;

    public LifecycleCameraController(Context context) {
    }

    /** Opens the camera while owner is started; call on the main thread. */
    public void bindToLifecycle(LifecycleOwner owner) {
        unbind();
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public void unbind() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        mainHandler.removeCallbacks(frameLoop);
    }

    public ListenableFuture<Void> getInitializationFuture() {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
    }

    /** Null while no lifecycle is bound. */
    public CameraInfo getCameraInfo() {
        return lifecycleOwner == null ? null : cameraInfo;
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
        scheduleFrame();
    }

    public void clearImageAnalysisAnalyzer() {
        analyzer = null;
        analyzerExecutor = null;
        mainHandler.removeCallbacks(frameLoop);
    }

    public void setImageCaptureFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getImageCaptureFlashMode() {
        return flashMode;
    }

    public void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        File image = testImage;
        executor.execute(() -> {
            if (image == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                        "The camera sees no image", null));
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
            if (bitmap == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO,
                        "Can't read the camera image " + image, null));
                return;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            ImageProxy.PlaneProxy plane = new Plane(ByteBuffer.wrap(jpeg.toByteArray()), 0, 1);
            callback.onCaptureSuccess(new BufferImage(ImageFormat.JPEG, bitmap.getWidth(),
                    bitmap.getHeight(), new ImageProxy.PlaneProxy[] {plane}, null));
        });
    }

    void setPreviewView(PreviewView view) {
        previewView = view;
    }

    private void onLifecycleEvent(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            scheduleFrame();
        } else if (event == Lifecycle.Event.ON_STOP) {
            mainHandler.removeCallbacks(frameLoop);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbind();
        }
    }

    private void scheduleFrame() {
        mainHandler.removeCallbacks(frameLoop);
        if (lifecycleOwner != null && analyzer != null
                && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mainHandler.postDelayed(frameLoop, FRAME_INTERVAL_MS);
        }
    }

    private void deliverFrame() {
        File image = testImage;
        if (image != null && !frameOpen && loadFrame(image)) {
            if (previewView != null) {
                previewView.showFrame(frame);
            }
            frameOpen = true;
            ImageProxy yuvFrame = toYuvImage(frame, () -> frameOpen = false);
            ImageAnalysis.Analyzer frameAnalyzer = analyzer;
            analyzerExecutor.execute(() -> frameAnalyzer.analyze(yuvFrame));
        }
        scheduleFrame();
    }

    private boolean loadFrame(File image) {
        if (image.equals(frameSource) && image.lastModified() == frameSourceStamp) {
            return frame != null;
        }
        frameSource = image;
        frameSourceStamp = image.lastModified();
        frame = null;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        if (bitmap == null) {
            return false;
        }
        float scale = Math.min(1f, FRAME_MAX_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // YUV 4:2:0 needs even sides
        int width = Math.max(2, Math.round(bitmap.getWidth() * scale) & ~1);
        int height = Math.max(2, Math.round(bitmap.getHeight() * scale) & ~1);
        frame = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return true;
    }

    /** BT.601 video-range Y, U and V planes (I420: pixel stride 1, no row padding). */
    private static ImageProxy toYuvImage(Bitmap bitmap, Runnable onClose) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[width * height / 4];
        byte[] v = new byte[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int color = pixels[row * width + col];
                int r = (color >> 16) & 0xff;
                int g = (color >> 8) & 0xff;
                int b = color & 0xff;
                y[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    int chroma = row / 2 * (width / 2) + col / 2;
                    u[chroma] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[chroma] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        ImageProxy.PlaneProxy[] planes = {
                new Plane(ByteBuffer.wrap(y), width, 1),
                new Plane(ByteBuffer.wrap(u), width / 2, 1),
                new Plane(ByteBuffer.wrap(v), width / 2, 1)
        };
        return new BufferImage(ImageFormat.YUV_420_888, width, height, planes, onClose);
    }

    private static final class Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    private static final class BufferImage implements ImageProxy {
        private final int format;
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final Runnable onClose;

        BufferImage(int format, int width, int height, PlaneProxy[] planes, Runnable onClose) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.onClose = onClose;
        }

        @Override
        public void close() {
            if (onClose != null) {
                onClose.run();
            }
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }
    }
}
