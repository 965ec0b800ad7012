// Stand-in for the chart fork's BarLineScatterCandleBubbleRenderer (MPAndroidChart, renamed g.c_2; not served): keeps
// the x bounds being drawn.
package com.github.mikephil.charting.g;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.d.b.e_2;
import com.github.mikephil.charting.h.m_2;
import com.github.mikephil.charting.renderer.DataRenderer;

public abstract class c_2 extends DataRenderer {
    protected a g = new a();

    protected c_2(ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Entry indices drawn: a the first, b the last, c the count less one. The stand-in draws every entry. */
    public static class a {
        public int a, b, c;

        public void a(Object chart, e_2 dataSet) {
            a = 0;
            b = Math.max(dataSet.getEntryCount() - 1, 0);
            c = b - a;
        }
    }
}
