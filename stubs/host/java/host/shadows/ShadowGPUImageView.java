/*
 * Stand-in for GPUImage's OpenGL drawing (jp.co.cyberagent.android.gpuimage 2.1.0): Robolectric shadows of
 * GPUImageView and of the filters EditPhotoFragment builds. Robolectric has no OpenGL, so the served view
 * never renders and saveToPictures never returns. Here the view shows its image in an ImageView with the
 * filter group applied on the CPU, as the filters are documented: brightness adds to each channel (-1..1,
 * 0 leaves it), exposure multiplies by 2^exposure (0 leaves it), saturation mixes the pixel with its
 * luminance grey (0 grey, 1 unchanged, above 1 more colour), shadows lifts the dark tones (0 leaves them,
 * 1 lifts most). saveToPictures writes the filtered image as a JPEG below the Pictures folder in MediaStore
 * and hands the listener its Uri on the main thread.
 */
package host.shadows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {
    @RealObject private GPUImageView real;
    private ImageView shown;
    private Bitmap image;
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs) {
        shown = new ImageView(context);
        shown.setScaleType(ImageView.ScaleType.FIT_CENTER);
        real.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Implementation
    protected void setScaleType(GPUImage.ScaleType scaleType) {
        shown.setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    @Implementation
    protected void setImage(Uri uri) {
        try (InputStream in = real.getContext().getContentResolver().openInputStream(uri)) {
            setImage(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalArgumentException("can't read " + uri, e);
        }
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    @Implementation
    protected void requestRender() {
        if (image != null) {
            shown.setImageBitmap(filtered());
        }
    }

    @Implementation
    protected void saveToPictures(String folderName, String fileName, GPUImageView.OnPictureSavedListener listener) {
        ContentResolver resolver = real.getContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            filtered().compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new IllegalStateException("can't save " + fileName, e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onPictureSaved(uri));
    }

    /** The image with the filter (a group's filters in order) applied to every pixel. */
    private Bitmap filtered() {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = (p >> 16 & 0xff) / 255f;
            rgb[1] = (p >> 8 & 0xff) / 255f;
            rgb[2] = (p & 0xff) / 255f;
            apply(filter, rgb);
            pixels[i] = (p & 0xff000000) | channel(rgb[0]) << 16 | channel(rgb[1]) << 8 | channel(rgb[2]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static void apply(GPUImageFilter filter, float[] rgb) {
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter each : ((GPUImageFilterGroup) filter).getFilters()) {
                apply(each, rgb);
            }
        } else if (filter instanceof GPUImageBrightnessFilter) {
            float brightness = ((ShadowBrightnessFilter) Shadow.extract(filter)).brightness;
            for (int c = 0; c < 3; c++) rgb[c] = clamp(rgb[c] + brightness);
        } else if (filter instanceof GPUImageExposureFilter) {
            float gain = (float) Math.pow(2, ((ShadowExposureFilter) Shadow.extract(filter)).exposure);
            for (int c = 0; c < 3; c++) rgb[c] = clamp(rgb[c] * gain);
        } else if (filter instanceof GPUImageSaturationFilter) {
            float saturation = ((ShadowSaturationFilter) Shadow.extract(filter)).saturation;
            float grey = luminance(rgb);
            for (int c = 0; c < 3; c++) rgb[c] = clamp(grey + (rgb[c] - grey) * saturation);
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            float shadows = ((ShadowHighlightShadowFilter) Shadow.extract(filter)).shadows;
            float grey = luminance(rgb);
            // Dark tones move toward a lighter curve, weighted by how dark they are; white stays.
            float lifted = grey + ((float) Math.pow(grey, 1 / (1 + shadows)) - grey) * (1 - grey);
            for (int c = 0; c < 3; c++) rgb[c] = clamp(grey > 0 ? rgb[c] * lifted / grey : lifted);
        }
    }

    /** Luminance with the Rec. 709 weights. */
    private static float luminance(float[] rgb) {
        return 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private static int channel(float v) {
        return Math.round(v * 255f);
    }

    /** Keeps the brightness the fragment sets (-1..1; 0 is the original). */
    @Implements(GPUImageBrightnessFilter.class)
    public static class ShadowBrightnessFilter {
        float brightness;

        @Implementation
        protected void __constructor__(float brightness) {
            this.brightness = brightness;
        }

        @Implementation
        protected void setBrightness(float brightness) {
            this.brightness = brightness;
        }
    }

    /** Keeps the exposure in stops (-10..10; 0 is the original). */
    @Implements(GPUImageExposureFilter.class)
    public static class ShadowExposureFilter {
        float exposure;

        @Implementation
        protected void __constructor__(float exposure) {
            this.exposure = exposure;
        }

        @Implementation
        protected void setExposure(float exposure) {
            this.exposure = exposure;
        }
    }

    /** Keeps the saturation (0..2; 1 is the original). */
    @Implements(GPUImageSaturationFilter.class)
    public static class ShadowSaturationFilter {
        float saturation;

        @Implementation
        protected void __constructor__(float saturation) {
            this.saturation = saturation;
        }

        @Implementation
        protected void setSaturation(float saturation) {
            this.saturation = saturation;
        }
    }

    /** Keeps how much the shadows are lifted (0..1; 0, the default, is the original). */
    @Implements(GPUImageHighlightShadowFilter.class)
    public static class ShadowHighlightShadowFilter {
        float shadows;

        @Implementation
        protected void __constructor__() {
            shadows = 0f;
        }

        @Implementation
        protected void setShadows(float shadows) {
            this.shadows = shadows;
        }
    }
}
