// Stand-in for the chart fork's ScatterChartRenderer (MPAndroidChart, renamed g.p; not served): the stand-in's combined data
// holds no scatter points, so there is nothing to draw.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.DataRenderer;

public class p extends DataRenderer {
    public p(CombinedChart chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void b(Canvas canvas) {
    }
}
