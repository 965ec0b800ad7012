// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts, not served on Maven Central), with what
// of its bar/line base the code calls: a view that keeps its data, axes and renderers and draws plainly: the data
// scaled to the content area through its renderer, the axes' labels, and the markers of the highlighted values.
// A tap goes to the gesture listener; a long press highlights the nearest entry and tells the value listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.e_2;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.g.t;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T b;
    protected m_2 t = new m_2();
    protected ChartAnimator u = new ChartAnimator();
    protected XAxis i;
    protected com.github.mikephil.charting.c.d_2[] D;
    protected DataRenderer r;
    protected XAxisRenderer m0;
    protected j_2 k0 = new j_2(t);
    private final j_2 rightTransformer = new j_2(t);
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT), axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private t leftRenderer, rightRenderer;
    private final Legend legend = new Legend();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "";
    private float[] offsets = new float[4];
    private float visibleXRange;
    private com.github.mikephil.charting.f.d_2 gestureListener;
    private com.github.mikephil.charting.f.e_2 selectedListener;
    private final GestureDetector gestures;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        t();
        textPaint.setTextSize(l_2.f(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // the no-data text ("Loading…"), which no caller colours: an amber that reads on dark and light pages
        textPaint.setColor(android.graphics.Color.rgb(247, 189, 51));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (gestureListener != null) gestureListener.a(e, com.github.mikephil.charting.f.b_2.a.SINGLE_TAP);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.b(e);
                    gestureListener.g(e, com.github.mikephil.charting.f.b_2.a.SINGLE_TAP);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                highlightAt(e.getX());
                if (gestureListener != null) gestureListener.h(e);
            }
        });
    }

    /** Makes the axes and renderers. */
    protected void t() {
        u();
        L();
        b0();
        leftRenderer = new t(t, axisLeft, k0);
        rightRenderer = new t(t, axisRight, rightTransformer);
    }

    /** Makes the x axis. */
    public void u() {
        i = new com.github.mikephil.charting.components.h_2();
    }

    /** Makes the x axis renderer. */
    protected void L() {
        m0 = new XAxisRenderer(t, i, k0);
    }

    /** Makes the data renderer. */
    protected abstract void b0();

    public void setData(T data) {
        b = data;
        D = null;
        invalidate();
    }

    public T getData() {
        return b;
    }

    public m_2 getViewPortHandler() {
        return t;
    }

    public XAxis getXAxis() {
        return i;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public t getRendererLeftYAxis() {
        return leftRenderer;
    }

    public void setRendererLeftYAxis(t renderer) {
        leftRenderer = renderer;
    }

    public t getRendererRightYAxis() {
        return rightRenderer;
    }

    public void setRendererRightYAxis(t renderer) {
        rightRenderer = renderer;
    }

    public j_2 a(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : k0;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void X(float width, String unit) {
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
    }

    public void setOnChartGestureListener(com.github.mikephil.charting.f.d_2 listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(com.github.mikephil.charting.f.e_2 listener) {
        selectedListener = listener;
    }

    /** Offsets of the content area from the view's edges: left, top, right, bottom. */
    public void Y(float left, float top, float right, float bottom) {
        offsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** The x range shown: at least max slots, so a short day keeps its place. */
    public void Z(float min, float max) {
        visibleXRange = max;
    }

    /** Moves the view to x: the stand-in always shows the whole range. */
    public void U(float x) {
        invalidate();
    }

    /** Highlights h (null clears) without telling the value listener. */
    public void q(com.github.mikephil.charting.c.d_2 h) {
        s(h == null ? null : new com.github.mikephil.charting.c.d_2[]{h});
    }

    public void s(com.github.mikephil.charting.c.d_2[] highs) {
        D = highs;
        invalidate();
    }

    /** Highlights h (null clears) and, when asked, tells the value listener. */
    public void r(com.github.mikephil.charting.c.d_2 h, boolean callListener) {
        Entry e = h == null || b == null ? null : b.getEntryForHighlight(h);
        q(e == null ? null : h);
        if (callListener && selectedListener != null) {
            if (e == null) selectedListener.b();
            else selectedListener.a(e, h);
        }
    }

    public boolean w() {
        return true;
    }

    public boolean D() {
        return D != null && D.length > 0 && D[0] != null;
    }

    /** Pixel position of the highlighted entry. */
    public float[] p(com.github.mikephil.charting.c.d_2 h) {
        e_2 set = b.getDataSetByIndex(h.d());
        Entry e = b.getEntryForHighlight(h);
        float[] pos = {h.h(), e == null ? 0 : e.getY()};
        a(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency()).k(pos);
        return pos;
    }

    /** Draws the markers of the highlighted values; the stand-in charts have none of their own. */
    protected void m(Canvas canvas) {
    }

    private void highlightAt(float px) {
        if (b == null || b.getDataSets().isEmpty()) return;
        e_2 set = b.getDataSetByIndex(0);
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        float[] p = new float[2];
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            p[0] = e.getX();
            a(set.getAxisDependency()).k(p);
            if (Math.abs(p[0] - px) < bestDistance) {
                best = e;
                bestDistance = Math.abs(p[0] - px);
            }
        }
        if (best != null) r(new com.github.mikephil.charting.c.d_2(best.getX(), 0, -1), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        t.setContent(getWidth(), getHeight(), offsets[0], offsets[1], offsets[2], offsets[3]);
        float[] all = b.range(null);
        if (all[0] > all[1]) return;
        float xRange = Math.max(all[1] - all[0], visibleXRange - 1);
        prepare(k0, axisLeft, all[0], xRange);
        prepare(rightTransformer, axisRight, all[0], xRange);
        i.computeEntries(all[0], all[0] + xRange);
        r.b(canvas);
        r.f(canvas);
        leftRenderer.renderAxisLabels(canvas, true);
        rightRenderer.renderAxisLabels(canvas, false);
        m0.renderAxisLabels(canvas);
        if (D()) {
            r.d(canvas, D);
            m(canvas);
        }
    }

    /** The axis's range: what it was given, else its sets' values. */
    private void prepare(j_2 trans, YAxis axis, float xMin, float xRange) {
        float[] range = b.range(axis.dependency);
        float min = !Float.isNaN(axis.min) ? axis.min : range[2] <= range[3] ? range[2] : 0;
        float max = !Float.isNaN(axis.max) ? axis.max : range[2] <= range[3] ? range[3] : 1;
        trans.prepare(xMin, xRange, min, max - min);
        axis.computeEntries(min, max);
    }
}
