// Stand-in for the chart fork's CombinedChartRenderer (MPAndroidChart, renamed g.f_2; not served): one renderer per
// kind of data the chart holds, made by i() in the chart's draw order, each drawn in turn.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class f_2 extends DataRenderer {
    protected List<DataRenderer> g = new ArrayList<>();
    protected WeakReference<CombinedChart> h;

    public f_2(CombinedChart chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
        h = new WeakReference<>(chart);
        i();
    }

    public void i() {
        g.clear();
        CombinedChart chart = h.get();
        if (chart == null) return;
        for (CombinedChart.a order : chart.getDrawOrder()) {
            if (order == CombinedChart.a.BAR && chart.getBarData() != null) g.add(new b_2(chart, b, a_4));
            if (order == CombinedChart.a.LINE && chart.getLineData() != null) g.add(new j_2(chart, b, a_4));
        }
    }

    @Override
    public void b(Canvas canvas) {
        for (DataRenderer renderer : g) renderer.b(canvas);
    }

    @Override
    public void f(Canvas canvas) {
        for (DataRenderer renderer : g) renderer.f(canvas);
    }

    @Override
    public void d(Canvas canvas, com.github.mikephil.charting.c.d_2[] indices) {
        for (DataRenderer renderer : g) renderer.d(canvas, indices);
    }
}
