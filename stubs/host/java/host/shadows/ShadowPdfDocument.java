/*
 * Stand-in for Android's PDF writer: a Robolectric shadow of android.graphics.pdf.PdfDocument (and so of
 * android.print.pdf.PrintedPdfDocument), whose native Skia PDF backend is missing under Robolectric. Each
 * page's canvas draws into a white ARGB_8888 Bitmap the size of the page's content rect (1 pixel per
 * point, 1/72 inch); writeTo hands the finished pages to Apache PDFBox, one PDF page per finished page,
 * each holding its bitmap as a lossless image at the content rect. Needs graphicsMode=NATIVE to draw.
 */
package host.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import dalvik.system.CloseGuard;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Android's own PdfDocument turns canvas calls into vector PDF content through Skia, keeping text
 * as text. This stub instead rasterizes each page at 72 dpi, so text and shapes reach the written
 * PDF as pixels that cannot be selected or searched, and anything drawn partly transparent is
 * flattened onto white. The whole PDF is built in memory before any byte is copied to the stream.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject private PdfDocument real;
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private PdfDocument.Page currentPage;
    private Bitmap currentBitmap;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        Rect content = pageInfo.getContentRect();
        currentBitmap = Bitmap.createBitmap(Math.max(1, content.width()), Math.max(1, content.height()),
                Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        throwIfClosed();
        if (page == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        if (page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(page.getInfo());
        bitmaps.add(currentBitmap);
        currentPage = null;
        currentBitmap = null;
        ReflectionHelpers.setField(page, "mCanvas", null);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (out == null) {
            throw new IllegalArgumentException("out cannot be null!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages.size(); i++) {
                PdfDocument.PageInfo info = pages.get(i);
                Bitmap bitmap = bitmaps.get(i);
                PDPage page = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
                document.addPage(page);
                PDImageXObject image = LosslessFactory.createFromImage(document, toImage(bitmap));
                Rect content = info.getContentRect();
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.drawImage(image, content.left, info.getPageHeight() - content.top - bitmap.getHeight(),
                            bitmap.getWidth(), bitmap.getHeight());
                }
            }
            document.save(pdf);
        }
        pdf.writeTo(out);
        out.flush();
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void close() {
        throwIfCurrentPageNotFinished();
        closed = true;
        bitmaps.clear();
        ReflectionHelpers.<CloseGuard>getField(real, "mCloseGuard").close();
    }

    /** The bitmap's pixels over white (a PDF page has no alpha) as an RGB image. */
    private static BufferedImage toImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int alpha = pixels[i] >>> 24;
            if (alpha != 0xff) {
                int r = ((pixels[i] >> 16 & 0xff) * alpha + 0xff * (0xff - alpha)) / 0xff;
                int g = ((pixels[i] >> 8 & 0xff) * alpha + 0xff * (0xff - alpha)) / 0xff;
                int b = ((pixels[i] & 0xff) * alpha + 0xff * (0xff - alpha)) / 0xff;
                pixels[i] = r << 16 | g << 8 | b;
            }
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
    }

    private void throwIfCurrentPageNotFinished() {
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
    }
}
