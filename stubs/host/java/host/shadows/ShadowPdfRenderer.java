/*
 * Stand-in for Android's PDF renderer: Robolectric shadows of android.graphics.pdf.PdfRenderer and its
 * Page, whose native PDFium backend is missing under Robolectric. The renderer reads the whole document
 * through the given descriptor and hands it to Apache PDFBox; a page's size is in points (1/72 inch) and
 * render() draws the page through the transform (by default: the page stretched over the clip) onto the
 * caller's ARGB_8888 Bitmap, over what the bitmap holds. Needs graphicsMode=NATIVE for real pixels.
 */
package host.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Pages are drawn with PDFBox rather than Android's PDFium engine, so rendered pixels, font
 * shaping and anti-aliasing can differ from what a device produces for the same page.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer real;
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("File descriptor cannot be null!");
        }
        // Read from position 0 whatever the descriptor's position; the stream is not closed (that closes the fd).
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position()) > 0) {
            // keep reading
        }
        try {
            document = Loader.loadPDF(bytes.array());
        } catch (InvalidPasswordException e) {
            input.close();
            throw new SecurityException("password required or incorrect password");
        } catch (IOException e) {
            input.close();
            throw e;
        }
        renderer = new PDFRenderer(document);
        this.input = input;
    }

    @Implementation
    protected int getPageCount() {
        throwIfDocumentClosed();
        return document.getNumberOfPages();
    }

    /**
     * Android's renderer allows only one open page at a time: openPage, and the renderer's close,
     * throw IllegalStateException while a page is still open. This stub keeps no record of open
     * pages, so several pages can be open at once and the renderer can be closed under them.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        throwIfDocumentClosed();
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return Shadow.newInstance(PdfRenderer.Page.class,
                new Class<?>[] {PdfRenderer.class, int.class}, new Object[] {real, index});
    }

    @Implementation
    protected void close() {
        throwIfDocumentClosed();
        try {
            document.close();
            input.close();
        } catch (IOException e) {
            // as the real renderer: a failed close is only logged
        }
        document = null;
    }

    private void throwIfDocumentClosed() {
        if (document == null) {
            throw new IllegalStateException("Document already closed");
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
            PDPage page = owner.document.getPage(index);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            width = Math.round(turned ? box.getHeight() : box.getWidth());
            height = Math.round(turned ? box.getWidth() : box.getHeight());
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            throwIfClosed();
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            if (transform != null && !transform.isAffine()) {
                throw new IllegalArgumentException("Transform not affine");
            }
            if (renderMode != PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                    && renderMode != PdfRenderer.Page.RENDER_MODE_FOR_PRINT) {
                throw new IllegalArgumentException("Unsupported render mode");
            }
            // Android rejects a destClip that reaches outside the destination bitmap with
            // IllegalArgumentException. This stub accepts it and draws only the part that falls
            // inside the bitmap.
            Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            if (transform == null) {
                transform = new Matrix();
                transform.postScale((float) clip.width() / width, (float) clip.height() / height);
                transform.postTranslate(clip.left, clip.top);
            }
            float[] m = new float[9];
            transform.getValues(m);
            int w = destination.getWidth();
            int h = destination.getHeight();
            // The page is drawn on a transparent layer, then over the bitmap's pixels, as PDFium draws.
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = layer.createGraphics();
            try {
                graphics.setBackground(new java.awt.Color(0, 0, 0, 0));
                graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
                graphics.transform(new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y],
                        m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]));
                owner.renderer.renderPageToGraphics(index, graphics, 1f, 1f,
                        renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                                ? RenderDestination.PRINT : RenderDestination.VIEW);
            } catch (IOException e) {
                throw new IllegalStateException("cannot render page " + index, e);
            } finally {
                graphics.dispose();
            }
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            Graphics2D over = image.createGraphics();
            over.drawImage(layer, 0, 0, null);
            over.dispose();
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            throwIfClosed();
            index = -1;
        }

        private void throwIfClosed() {
            owner.throwIfDocumentClosed();
            if (index == -1) {
                throw new IllegalStateException("Page already closed");
            }
        }
    }
}
