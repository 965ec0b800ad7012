/*
 * An x-axis renderer that draws labels taken from the axis's own map, keyed by x value, at their
 * on-screen positions. When the axis gives no map, the default label rendering is used instead.
 * Only the label pass is replaced; everything else is left to XAxisRenderer.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.util.SparseArray;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.XAxisRenderer;

/**
 * 分时X轴渲染器：在标签所在的位置绘制时间标签
 */
public class StockXAxisRenderer extends XAxisRenderer {
    private final h_2 axis;

    public StockXAxisRenderer(m_2 viewPortHandler, h_2 axis, j_2 trans, Chart chart) {
        super(viewPortHandler, axis, trans);
        this.axis = axis;
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        SparseArray<String> labels = axis.f0();
        // If the axis supplies no map, the whole label pass falls back to the superclass.
        if (labels == null) {
            super.renderAxisLabels(canvas);
            return;
        }
        // The axis's drawLabels switch is still honoured when the custom path is used.
        if (!axis.drawLabels) return;
        e.setColor(axis.textColor);
        e.setTextSize(com.github.mikephil.charting.h.l_2.f(axis.textSize));
        float[] p = new float[2];
        for (int i = 0; i < labels.size(); i++) {
            // The key is an x value in chart units. trans.k rewrites p in place, and p[0] is then
            // used as the drawing x.
            p[0] = labels.keyAt(i);
            trans.k(p);
            drawLabel(canvas, labels.valueAt(i), p[0]);
        }
    }
}
