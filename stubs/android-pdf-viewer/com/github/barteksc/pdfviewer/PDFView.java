// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served on Maven Central): shows one
// page of a PDF at a time, fitted to the width, rendered by the platform's PdfRenderer; a swipe turns the page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFView extends View {
    private PdfRenderer renderer;
    private Bitmap page;
    private int pageIndex;
    private boolean swipe = true, horizontal;
    private float downX, downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {
        private final byte[] bytes;
        private int defaultPage;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean enable) {
            horizontal = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            try {
                File file = File.createTempFile("pdf", ".pdf", getContext().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                file.delete();
                showPage(defaultPage);
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "cannot open the document", e);
            }
        }
    }

    void showPage(int index) {
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) return;
        pageIndex = index;
        try (PdfRenderer.Page p = renderer.openPage(index)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            page = Bitmap.createBitmap(width, width * p.getHeight() / p.getWidth(), Bitmap.Config.ARGB_8888);
            page.eraseColor(Color.WHITE);
            p.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && swipe) {
            float moved = horizontal ? downX - event.getX() : downY - event.getY();
            if (Math.abs(moved) > (horizontal ? getWidth() : getHeight()) / 5f) showPage(pageIndex + (moved > 0 ? 1 : -1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) canvas.drawBitmap(page, 0, 0, null);
    }
}
