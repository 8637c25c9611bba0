// Stand-in for org.opencv.android.Utils (OpenCV's Android helper, absent from the served desktop jar
// org.openpnp:opencv): converts between a Mat and an ARGB_8888 Bitmap in pure Java, through
// Bitmap.getPixels/setPixels and an RGBA (CV_8UC4) Mat.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class Utils {
    private Utils() {
    }

    /**
     * Fills mat with the bitmap's pixels as a CV_8UC4 RGBA image of the bitmap's size.
     */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgba[i * 4] = (byte) (color >> 16);
            rgba[i * 4 + 1] = (byte) (color >> 8);
            rgba[i * 4 + 2] = (byte) color;
            rgba[i * 4 + 3] = (byte) (color >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * Writes mat (CV_8UC1 grey, CV_8UC3 RGB or CV_8UC4 RGBA) into bitmap, which must have the
     * mat's size.
     */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = mat.cols();
        int height = mat.rows();
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            throw new IllegalArgumentException("Bitmap and Mat sizes differ");
        }
        Mat rgbaMat = new Mat();
        if (mat.channels() == 1) {
            Imgproc.cvtColor(mat, rgbaMat, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            Imgproc.cvtColor(mat, rgbaMat, Imgproc.COLOR_RGB2RGBA);
        } else {
            // clone() also makes a sub-matrix continuous, which get() below needs
            rgbaMat = mat.clone();
        }
        if (rgbaMat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat depth must be CV_8U");
        }
        byte[] rgba = new byte[width * height * 4];
        rgbaMat.get(0, 0, rgba);
        rgbaMat.release();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24
                    | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8
                    | (rgba[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
