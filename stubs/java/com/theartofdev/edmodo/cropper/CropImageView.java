// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served). An ImageView showing the picture with a crop window over it: at first the whole
// picture inset by 10% on each side; a drag moves it. getCroppedImage() cuts that window out of
// the decoded bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library's view, this crop window can only be dragged as a whole, never resized by its
 * edges or corners.
 */
public class CropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    // The crop window in bitmap pixels.
    private final Rect cropRect = new Rect();
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Loads the picture (scaled to at most 2048 px a side, turned upright by its EXIF tag). */
    public void setImageUriAsync(Uri uri) {
        // Unlike the library, which loads in a background task and reports the result to its
        // completion listener, this decodes on the calling thread, and a failure is only logged.
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) throw new IOException("can't decode " + uri);
            int degrees = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
            } catch (IOException | RuntimeException ignored) {
            }
            if (degrees != 0) {
                Matrix rotate = new Matrix();
                rotate.postRotate(degrees);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
            }
            bitmap = decoded;
            int dx = bitmap.getWidth() / 10;
            int dy = bitmap.getHeight() / 10;
            cropRect.set(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
            setImageBitmap(bitmap);
        } catch (IOException | RuntimeException e) {
            Log.w("CropImageView", "Failed to load " + uri, e);
        }
    }

    /** The part of the picture inside the crop window, or null before a picture is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF frame = new RectF(cropRect);
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            float scale = values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
            int dx = Math.round((event.getX() - lastX) / scale);
            int dy = Math.round((event.getY() - lastY) / scale);
            dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
            dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
