/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 removes a future from a CaptureTracker's
 * pending list. Any other kind turns a barcode result into a result intent for the scanning
 * activity and then calls the manager's a(). When the manager's d flag is set, the camera frame is
 * first converted to JPEG, decoded at half size, rotated and saved in the cache directory. The
 * file path is attached only if saving succeeded.
 */
package app.features;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.journeyapps.barcodescanner.h_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ScanResultDeliverer implements Runnable {
    // Selects the task run() performs.
    public final int kind;
    /**
     * Cast per kind: a tracker and a future for kind 0, a callback and a barcode result otherwise.
     */
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // Drops a finished capture from the tracker's pending list.
                    CaptureTracker tracker = (CaptureTracker) payload;
                    wa.a_2 future = (wa.a_2) extra;
                    tracker.pendingCaptures.remove(future);
                    return;
                }
            default:
                {
                    // Hands the scan result, and optionally a saved image of the frame, back to the activity.
                    h_2$a callback = (h_2$a) payload;
                    com.journeyapps.barcodescanner.c_2 barcodeResult = (com.journeyapps.barcodescanner.c_2) extra;
                    com.journeyapps.barcodescanner.h_2 manager = callback.this$0;
                    boolean saveImage = manager.d;
                    Activity activity = manager.a;
                    int index = 0;
                    String absolutePath;
                    if (saveImage) {
                        com.journeyapps.barcodescanner.x_2 source = barcodeResult.b;
                        com.journeyapps.barcodescanner.p_2 frame = source.a;
                        // Covers the whole frame, frame.b wide and frame.c high, starting at the
                        // origin.
                        Rect rect = new Rect(0, 0, frame.b, frame.c);
                        YuvImage image = new YuvImage(frame.a, source.b, frame.b, frame.c, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // This quality 90 JPEG only gives BitmapFactory bytes it can decode; the
                        // saved file is encoded again below.
                        image.compressToJpeg(rect, 90, stream);
                        byte[] jpegBytes = stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes at half width and height, so a 640x480 frame becomes 320x240
                        // before rotation.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                        int rotation = source.c;
                        // Rotates by source.c degrees; with 0 the decoded bitmap is kept as is.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                    false);
                        }
                        try {
                            // createTempFile adds a unique part between prefix and suffix, so
                            // successive saves don't overwrite one another.
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream output = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                            output.close();
                            absolutePath = file.getAbsolutePath();
                        } catch (IOException e) {
                            e.toString();
                            // On an IOException the result is still delivered, only without an
                            // image path.
                            absolutePath = null;
                        }
                    } else {
                        absolutePath = null;
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", barcodeResult.a.a);
                    nc.r_2 result = barcodeResult.a;
                    intent.putExtra("SCAN_RESULT_FORMAT", result.d.toString());
                    byte[] rawBytes = result.b;
                    // An empty raw byte array is treated like null and not added.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    Map metadata = result.e;
                    // Each metadata extra is added only when its key is present, so a reader must
                    // treat all of them as optional.
                    if (metadata != null) {
                        nc.s_2 upcEanExtension = nc.s_2.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(upcEanExtension)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(upcEanExtension).toString());
                        }
                        Number orientation = (Number) metadata.get(nc.s_2.ORIENTATION);
                        if (orientation != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                        }
                        String errorCorrectionLevel = (String) metadata.get(nc.s_2.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        Iterable segments = (Iterable) metadata.get(nc.s_2.BYTE_SEGMENTS);
                        if (segments != null) {
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                // Segments are numbered from 0, so two segments give keys ending
                                // in _0 and _1.
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                                index++;
                            }
                        }
                    }
                    if (absolutePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                    }
                    // The result is set before manager.a() runs.
                    activity.setResult(-1, intent);
                    manager.a();
                    return;
                }
        }
    }

    public ScanResultDeliverer(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
