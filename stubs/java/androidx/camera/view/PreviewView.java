// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served; the camera is a
// device): a FrameLayout that shows the frames of the LifecycleCameraController set on it, scaled to
// fill the view and centred (PreviewView's default, FILL_CENTER).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private LifecycleCameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public LifecycleCameraController getController() {
        return controller;
    }

    public void setController(LifecycleCameraController controller) {
        if (this.controller != null) {
            this.controller.setPreviewView(null);
        }
        this.controller = controller;
        if (controller != null) {
            controller.setPreviewView(this);
        }
    }

    /** Called by the controller on the main thread with each frame it delivers. */
    void showFrame(Bitmap frame) {
        frameView.setImageBitmap(frame);
    }
}
