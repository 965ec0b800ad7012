// Stand-in for the chart fork's BubbleChartRenderer (MPAndroidChart, renamed g.d_2; not served): the stand-in's combined data
// holds no bubbles, so there is nothing to draw.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.DataRenderer;

public class d_2 extends DataRenderer {
    public d_2(CombinedChart chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void b(Canvas canvas) {
    }
}
