// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served on Maven Central): no PDF
// renderer here. It counts the pages of the document it is given (its page objects, else its page tree's /Count) and
// shows one plain placeholder page at a time, "Page i of N", fitted to the width; a swipe turns the page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int pageIndex = -1;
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
            pageCount = countPages(bytes);
            showPage(defaultPage);
        }
    }

    /** The page objects of the document, or where none can be read (compressed object streams) its largest /Count. */
    private static int countPages(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages > 0) return pages;
        for (Matcher m = COUNT.matcher(text); m.find(); ) pages = Math.max(pages, Integer.parseInt(m.group(1)));
        return pages;
    }

    void showPage(int index) {
        if (index < 0 || index >= pageCount) return;
        pageIndex = index;
        setContentDescription(label());
        invalidate();
    }

    private String label() {
        return "Page " + (pageIndex + 1) + " of " + pageCount;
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
        if (pageIndex < 0) return;
        // an A4 sheet across the width, grey around it, with its number in the middle
        canvas.drawColor(Color.LTGRAY);
        float margin = getWidth() / 20f, height = Math.min(getHeight() - 2 * margin, (getWidth() - 2 * margin) * 842 / 595f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, getWidth() - margin, margin + height, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label(), getWidth() / 2f, margin + height / 2, paint);
    }
}
