// Stand-in for the chart fork's BarChartRenderer (MPAndroidChart, renamed g.b_2; not served): fills a buffer per set
// and draws each set through k(), plainly: every bar in the set's colour.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.m_2;

public class b_2 extends c_2 {
    protected com.github.mikephil.charting.d.a.a h;
    protected com.github.mikephil.charting.a.b_2[] j_3 = new com.github.mikephil.charting.a.b_2[0];
    protected Paint k = new Paint(Paint.ANTI_ALIAS_FLAG), l = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float m;
    protected RectF n = new RectF(), i = new RectF();
    protected Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(com.github.mikephil.charting.d.a.a chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
        h = chart;
        c.setStyle(Paint.Style.FILL);
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void b(Canvas canvas) {
        if (h.getBarData() == null) return;
        int count = h.getBarData().getDataSets().size();
        if (j_3.length != count) {
            j_3 = new com.github.mikephil.charting.a.b_2[count];
            for (int i = 0; i < count; i++) j_3[i] = new com.github.mikephil.charting.a.b_2();
        }
        for (int i = 0; i < count; i++) k(canvas, h.getBarData().getDataSetByIndex(i), i);
    }

    /** Whether the entry lies in the set's drawn x bounds. */
    protected boolean i(Entry e, com.github.mikephil.charting.d.b.e_2 set) {
        return e != null && set.getEntryIndex(e) >= 0 && set.getEntryIndex(e) < set.getEntryCount() * b.getPhaseX();
    }

    /** Sets i to the bar at x from y1 to y2, half-width wide each side, in pixels. */
    protected void l(float x, float y1, float y2, float barWidthHalf, com.github.mikephil.charting.h.j_2 trans) {
        i.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.p(i);
        i.sort();
    }

    /** Where the highlight is drawn: the stand-in's highlights keep no position. */
    protected void m(com.github.mikephil.charting.c.d_2 high, RectF bar) {
    }

    protected void k(Canvas canvas, com.github.mikephil.charting.d.b.a dataSet, int index) {
        com.github.mikephil.charting.a.b_2 buffer = j_3[index];
        buffer.b(b.getPhaseX(), b.getPhaseY());
        buffer.h(h.b(dataSet.getAxisDependency()));
        buffer.f(h.getBarData().getBarWidth());
        buffer.e(dataSet);
        h.a(dataSet.getAxisDependency()).k(buffer.b);
        for (int j = 0; j < buffer.c(); j += 4) {
            c.setColor(dataSet.getColor(j / 4));
            canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], c);
        }
    }
}
