// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer 2.x, not served;
// the served fork has another listener API). Renders pages with android.graphics.pdf.PdfRenderer:
// stacked top to bottom at the view's width and scrolled by dragging, or, with swipeHorizontal, one
// page at a time fitted to the view and changed by a fling. Only the pages on screen are kept as
// bitmaps. Double tap (zoom) and annotation switches are accepted and not acted on.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PDFView extends View {
    private static final int CACHED_PAGES = 3;

    private final GestureDetector gestures;
    private final int spacing;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private Configurator config;
    // Document page index of each shown page, and its size in points.
    private int[] pages = new int[0];
    private float[] pointWidths = new float[0];
    private float[] pointHeights = new float[0];
    // Laid-out size and top (vertical mode) of each shown page, in pixels.
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int[] tops = new int[0];
    private int documentHeight;
    private float scrollOffset;
    private int currentPage;
    private int reportedPage = -1;
    private boolean laidOut;
    private final Map<Integer, Bitmap> cache = new LinkedHashMap<Integer, Bitmap>(8, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Bitmap> eldest) {
            if (size() <= CACHED_PAGES) return false;
            eldest.getValue().recycle();
            return true;
        }
    };
    private final Set<Integer> failedPages = new HashSet<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(4 * getResources().getDisplayMetrics().density);
        // The view never zooms, because only scroll and fling gestures are handled here, whereas
        // AndroidPdfViewer zooms on pinch.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (config == null || !config.enableSwipe || config.swipeHorizontal) return false;
                scrollTo(scrollOffset + distanceY);
                ScrollHandle handle = config.scrollHandle;
                if (handle != null) {
                    if (!handle.shown()) handle.show();
                    handle.hideDelayed();
                }
                return true;
            }

            // In vertical mode a fling returns false, so the page stops moving when the finger
            // lifts, whereas AndroidPdfViewer carries a vertical fling on with a scroll animation.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (config == null || !config.enableSwipe || !config.swipeHorizontal) return false;
                showPage(currentPage + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public final class Configurator {
        private final File file;
        private int[] pageNumbers;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean enableSwipe = true;
        private ScrollHandle scrollHandle;
        private OnRenderListener onRenderListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** PdfRenderer opens no encrypted document, so a password is not used. */
        public Configurator password(String password) {
            return this;
        }

        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /**
         * The flag is dropped, so double tap never zooms, whereas in AndroidPdfViewer double tap
         * is on by default and zooms the page.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        /**
         * The flag is dropped, whereas AndroidPdfViewer draws annotations only when this is set
         * true.
         */
        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /**
         * Opens the file and reads each shown page's size on the calling thread before returning,
         * whereas AndroidPdfViewer decodes the document in a background task and returns at once.
         */
        public void load() {
            open(this);
        }
    }

    private void open(Configurator configurator) {
        recycle();
        config = configurator;
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            List<Integer> shown = new ArrayList<>();
            if (configurator.pageNumbers == null) {
                for (int i = 0; i < renderer.getPageCount(); i++) shown.add(i);
            } else {
                for (int i : configurator.pageNumbers) if (i >= 0 && i < renderer.getPageCount()) shown.add(i);
            }
            int[] numbers = new int[shown.size()];
            pointWidths = new float[numbers.length];
            pointHeights = new float[numbers.length];
            for (int i = 0; i < numbers.length; i++) {
                numbers[i] = shown.get(i);
                try (PdfRenderer.Page page = renderer.openPage(numbers[i])) {
                    pointWidths[i] = page.getWidth();
                    pointHeights[i] = page.getHeight();
                }
            }
            pages = numbers;
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "load pdf error", e);
            recycle();
            return;
        }
        if (configurator.scrollHandle != null) configurator.scrollHandle.setupLayout(this);
        if (getWidth() > 0 && getHeight() > 0) layoutPages();
    }

    private void layoutPages() {
        int n = pages.length;
        widths = new int[n];
        heights = new int[n];
        tops = new int[n];
        int top = 0;
        for (int i = 0; i < n; i++) {
            float scale = getWidth() / pointWidths[i];
            if (config.swipeHorizontal) scale = Math.min(scale, getHeight() / pointHeights[i]);
            widths[i] = Math.max(1, Math.round(pointWidths[i] * scale));
            heights[i] = Math.max(1, Math.round(pointHeights[i] * scale));
            tops[i] = top;
            top += heights[i] + spacing;
        }
        documentHeight = Math.max(0, top - spacing);
        clearCache();
        boolean first = !laidOut;
        laidOut = true;
        if (first && config.onRenderListener != null) {
            config.onRenderListener.onInitiallyRendered(n, n > 0 ? widths[0] : 0, n > 0 ? heights[0] : 0);
        }
        if (first) showPage(config.defaultPage);
    }

    private void showPage(int index) {
        if (pages.length == 0) return;
        index = Math.max(0, Math.min(pages.length - 1, index));
        if (config.swipeHorizontal) {
            setCurrentPage(index);
            invalidate();
        } else {
            scrollTo(tops[index]);
        }
    }

    private void scrollTo(float offset) {
        scrollOffset = Math.max(0, Math.min(Math.max(0, documentHeight - getHeight()), offset));
        int middle = Math.round(scrollOffset + getHeight() / 2f);
        int page = 0;
        while (page + 1 < tops.length && tops[page + 1] <= middle) page++;
        setCurrentPage(page);
        ScrollHandle handle = config.scrollHandle;
        if (handle != null) {
            int range = documentHeight - getHeight();
            handle.setScroll(range > 0 ? scrollOffset / range : 0f);
        }
        invalidate();
    }

    private void setCurrentPage(int page) {
        currentPage = page;
        if (page != reportedPage && config.scrollHandle != null) config.scrollHandle.setPageNum(page + 1);
        reportedPage = page;
    }

    private Bitmap pageBitmap(int i) {
        Bitmap bitmap = cache.get(i);
        if (bitmap != null || failedPages.contains(i)) return bitmap;
        try (PdfRenderer.Page page = renderer.openPage(pages[i])) {
            bitmap = Bitmap.createBitmap(widths[i], heights[i], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            cache.put(i, bitmap);
            return bitmap;
        } catch (RuntimeException e) {
            failedPages.add(i);
            if (config.onPageErrorListener != null) config.onPageErrorListener.onPageError(pages[i], e);
            else Log.e("PDFView", "Cannot open page " + pages[i], e);
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || !laidOut || pages.length == 0) return;
        if (config.swipeHorizontal) {
            Bitmap bitmap = pageBitmap(currentPage);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f, null);
            }
            return;
        }
        for (int i = 0; i < pages.length; i++) {
            float top = tops[i] - scrollOffset;
            if (top + heights[i] < 0 || top > getHeight()) continue;
            Bitmap bitmap = pageBitmap(i);
            if (bitmap != null) canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, top, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null && w > 0 && h > 0) {
            layoutPages();
            showPage(currentPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void clearCache() {
        for (Bitmap bitmap : cache.values()) bitmap.recycle();
        cache.clear();
        failedPages.clear();
    }

    private void recycle() {
        clearCache();
        if (config != null && config.scrollHandle != null) config.scrollHandle.destroyLayout();
        if (renderer != null) renderer.close();
        renderer = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
        }
        descriptor = null;
        laidOut = false;
        currentPage = 0;
        reportedPage = -1;
        scrollOffset = 0;
        pages = new int[0];
    }
}
