/*
 * Forwards acknowledge responses to BillingHelper. Answers preview surface requests with a Surface
 * backed by a new SurfaceTexture sized to the requested resolution. formatName maps small format
 * codes to text labels.
 */
package com.ralletia.android.printer.ui.billing;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import billingapi.AcknowledgeListener;

import camera.PreviewSurfaceRequest;
import camera.PreviewUseCase;

import com.android.billingclient.api.BillingResult;

import executors.CameraExecutors;

import surfaces.SurfaceReleaser;

public final class ImageSurfaceListener implements AcknowledgeListener, PreviewUseCase.SurfaceCallback {
    @Override
    public final void onAcknowledgeResponse(BillingResult result) {
        BillingHelper.onAcknowledgeResponse(result);
    }

    @Override
    public final void onSurfaceRequested(PreviewSurfaceRequest request) {
        Size size = request.resolution;
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The releaser is given both the Surface and its SurfaceTexture, and it is passed together
        // with the default camera executor.
        request.provideSurface(surface, CameraExecutors.defaultExecutor(), new SurfaceReleaser(surface, surfaceTexture));
    }

    /**
     * For example, formatName(3) gives "JPEG". Any code outside 1 to 4 gives the four-letter
     * string "null", not a null reference.
     */
    public static String formatName(int format) {
        if (format == 1) return "PRIV";
        if (format == 2) return "YUV";
        if (format == 3) return "JPEG";
        if (format == 4) return "RAW";
        return "null";
    }
}
