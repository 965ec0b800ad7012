/*
 * Draws the bars that the series gives through j() and the lines from getIndicator(), scaling each
 * on every redraw to the view's current size. Prices fill the top 70% of the height, and the
 * volume or indicator lines fill the band below it. Setters store the series, the tab and the
 * callbacks, and each one that changes what is shown calls invalidate. Touches go to the
 * GestureDetector first. A long press then sets the selecting flag, which makes moves keep
 * selecting and makes the next other action end the selection.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brarero.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.f.c_2;
import com.github.mikephil.charting.stockChart.j.a;
import com.github.mikephil.charting.stockChart.model.StockBar;

import java.util.List;

/**
 * K 线图 View: the candlestick chart of f_kline. The upper part draws the bars of the series, the
 * lower part the volume (tab 1) or the lines of the picked indicator. A long press selects the bar
 * under the finger and dragging moves the selection (told to the move callback, cancel on lift);
 * a double tap and a single tap go to the chart gesture listener.
 */
public class KLineView extends LinearLayout {
    /**
     * These three colours draw the MA10, MA20 and MA30 lines, and the indicator lines cycle
     * through them.
     */
    private static final int[] LINE_COLORS = {0xFFF5A623, 0xFF4A90E2, 0xFFBD10E0};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private a series;
    /**
     * Starts at 1, so the volume bars show until q picks another tab.
     */
    private int tab = 1;
    private boolean selecting;
    private k_2 moveCallBack;
    private c_2 gestureListener;

    /** Told the bar selected by a press and drag, and when the finger lifts. */
    public interface k_2 {
        void a(Entry entry, com.github.mikephil.charting.c.d_2 highlight);

        void cancel();
    }

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) gestureListener.a();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) gestureListener.b();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The flag is set before select so the ACTION_MOVE events that follow keep
                // updating the selection.
                selecting = true;
                select(e.getX());
            }
        });
    }

    /** Landscape charts fill the screen; the drawing is the same. */
    public void r(boolean landscape) {
        invalidate();
    }

    public void setOnMoveCallBack(k_2 callBack) {
        moveCallBack = callBack;
    }

    public void setOnChartCustomGestureListener(c_2 listener) {
        gestureListener = listener;
    }

    public void setDataToChart(a series) {
        this.series = series;
        invalidate();
    }

    /** Shows tab's lower chart: 1 volume, else the series' indicator lines. */
    public void q(int tab) {
        this.tab = tab;
        invalidate();
    }

    /** Stops what runs when the screen goes. */
    public void p() {
        clearAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so a long press sets selecting before the flag is checked. Once
        // selecting, any action other than a move or a down ends the selection and calls cancel,
        // including ACTION_UP, ACTION_CANCEL and a second pointer going down.
        detector.onTouchEvent(event);
        if (selecting && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            select(event.getX());
        } else if (selecting && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            selecting = false;
            if (moveCallBack != null) moveCallBack.cancel();
        }
        return true;
    }

    private void select(float x) {
        if (series == null || series.j().isEmpty() || moveCallBack == null) return;
        List<StockBar> bars = series.j();
        // This maps x to the bar whose slot covers it, the same slots onDraw uses, and clamps the
        // result to the list. For example, with width 500, 100 bars and x 252: 252 / 500 * 100 =
        // 50.4, which gives bar 50. A finger past either edge picks the first or the last bar.
        int index = Math.max(0, Math.min(bars.size() - 1, (int) (x / getWidth() * bars.size())));
        float close = (float) bars.get(index).getClose();
        moveCallBack.a(new Entry(index, index, close), new com.github.mikephil.charting.c.d_2(index, x, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (series == null || series.j().isEmpty()) return;
        List<StockBar> bars = series.j();
        float slot = (float) getWidth() / bars.size();
        float top = getHeight() * 0.7f;
        // One pass finds the price extremes that scale the candles and the largest volume that
        // scales the volume bars.
        double high = -Double.MAX_VALUE, low = Double.MAX_VALUE, volume = 0;
        for (StockBar bar : bars) {
            high = Math.max(high, bar.getHigh());
            low = Math.min(low, bar.getLow());
            volume = Math.max(volume, bar.getVolume());
        }
        // When every bar has the same high and low, the range falls back to 1 to avoid dividing by
        // zero, and all prices then sit at the bottom of the price area.
        double range = high > low ? high - low : 1;
        int up = ContextCompat.getColor(getContext(), R.color.up_color);
        int down = ContextCompat.getColor(getContext(), R.color.down_color);
        for (int i = 0; i < bars.size(); i++) {
            StockBar bar = bars.get(i);
            float cx = slot * i + slot / 2;
            // A bar whose close equals its open counts as up.
            paint.setColor(bar.getClose() >= bar.getOpen() ? up : down);
            canvas.drawLine(cx, y(bar.getHigh(), low, range, top), cx, y(bar.getLow(), low, range, top), paint);
            float open = y(bar.getOpen(), low, range, top), close = y(bar.getClose(), low, range, top);
            // The body takes 70% of the slot. The +1 keeps a bar with open equal to close visible
            // as a line one pixel high.
            canvas.drawRect(cx - slot * 0.35f, Math.min(open, close), cx + slot * 0.35f, Math.max(open, close) + 1, paint);
            if (tab == 1 && volume > 0) {
                // For example, with height 1000, top 700, largest volume 2000 and a bar volume of
                // 500: 0.25 * 296 = 74, so the bar spans from 926 to 1000.
                canvas.drawRect(cx - slot * 0.35f, getHeight() - (float) (bar.getVolume() / volume) * (getHeight() - top - 4), cx + slot * 0.35f, getHeight(), paint);
            }
        }
        // the moving averages over the candles: MA10, MA20, MA30
        for (int m = 0; m < 3; m++) {
            paint.setColor(LINE_COLORS[m]);
            for (int i = 1; i < bars.size(); i++) {
                // The moving averages use the candles' low and range, so they line up with the
                // bars.
                canvas.drawLine(slot * (i - 1) + slot / 2, y(average(bars.get(i - 1), m), low, range, top),
                        slot * i + slot / 2, y(average(bars.get(i), m), low, range, top), paint);
            }
        }
        if (tab != 1) drawIndicator(canvas, slot, top);
    }

    private static double average(StockBar bar, int m) {
        // Any m other than 0 or 1 gives MA30.
        return m == 0 ? bar.getMa10() : m == 1 ? bar.getMa20() : bar.getMa30();
    }

    private float y(double value, double low, double range, float height) {
        // This leaves a margin of 4 pixels at each end. For example, with top 700, low 10 and
        // range 5, a value of 15 gives 4 and a value of 10 gives 696.
        return (float) (height - 4 - (value - low) / range * (height - 8));
    }

    private void drawIndicator(Canvas canvas, float slot, float top) {
        // One minimum and maximum taken over all lines puts every indicator line on a single
        // shared scale.
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (List<Float> line : series.getIndicator()) {
            for (Float v : line) {
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        float range = max > min ? max - min : 1;
        float height = getHeight() - top - 4;
        for (int l = 0; l < series.getIndicator().size(); l++) {
            List<Float> line = series.getIndicator().get(l);
            paint.setColor(LINE_COLORS[l % LINE_COLORS.length]);
            for (int i = 1; i < line.size(); i++) {
                // The minimum value sits at the view's bottom edge and the maximum at top + 4.
                canvas.drawLine(slot * (i - 1) + slot / 2, getHeight() - (line.get(i - 1) - min) / range * height,
                        slot * i + slot / 2, getHeight() - (line.get(i) - min) / range * height, paint);
            }
        }
    }
}
