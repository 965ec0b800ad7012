// Stand-in for SmartLoadingView (com.lihang.smartloadview, not served on Maven Central): a button that shows a
// spinning arc in place of its text while loading, and a tick when the loading finishes.
package com.lihang.smartloadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartLoadingView extends AppCompatTextView {
    private static final int NORMAL = 0, LOADING = 1, DONE = 2;
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = NORMAL;
    private CharSequence label;

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mark.setStyle(Paint.Style.STROKE);
        mark.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public interface FinishListener {
        void onFinish();
    }

    /** Told when the circle grown from the button (CirclBigView) covers the screen. */
    public interface FullScreenListener {
        void onFullScreen();
    }

    public void startLoading() {
        if (state == NORMAL) label = getText();
        state = LOADING;
        setText("");
    }

    /** Ends the loading with a tick, then runs the listener. */
    public void finishLoading(FinishListener listener) {
        state = DONE;
        invalidate();
        post(listener::onFinish);
    }

    public void stopLoading() {
        afterFullScreen();
    }

    /** Back to the button with its text. */
    public void afterFullScreen() {
        if (state != NORMAL) setText(label);
        state = NORMAL;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = getHeight() / 4f;
        mark.setColor(getCurrentTextColor());
        if (state == LOADING) {
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, (System.currentTimeMillis() / 3) % 360, 270, false, mark);
            postInvalidateDelayed(16);
        } else if (state == DONE) {
            canvas.drawLine(cx - r, cy, cx - r / 3, cy + r * 2 / 3, mark);
            canvas.drawLine(cx - r / 3, cy + r * 2 / 3, cx + r, cy - r * 2 / 3, mark);
        }
    }
}
