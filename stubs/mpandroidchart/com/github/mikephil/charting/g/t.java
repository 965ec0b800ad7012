// Stand-in for the chart fork's YAxisRenderer (MPAndroidChart, renamed g.t; not served): draws a y axis's labels
// through e(), at the heights of the axis's entries.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.i_2;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class t {
    protected final m_2 a_4;
    protected final i_2 h;
    protected final Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final j_2 trans;

    public t(m_2 viewPortHandler, i_2 axis, j_2 trans) {
        a_4 = viewPortHandler;
        h = axis;
        this.trans = trans;
    }

    public j_2 d() {
        return trans;
    }

    /** Labels inside or outside the content, on the side of the axis this renderer was made for. */
    public void renderAxisLabels(Canvas canvas, boolean left) {
        if (!h.drawLabels || h.n == 0) return;
        e.setColor(h.textColor);
        e.setTextSize(l_2.f(h.textSize));
        boolean inside = h.b0() == i_2.b_2.INSIDE_CHART;
        e.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = left ? (inside ? a_4.h() + l_2.f(h.xOffset) : a_4.h() - l_2.f(h.xOffset))
                : (inside ? a_4.i() - l_2.f(h.xOffset) : a_4.i() + l_2.f(h.xOffset));
        float[] anchor = new float[h.n * 2];
        for (int k = 0; k < h.n; k++) anchor[k * 2 + 1] = h.entries[k];
        trans.k(anchor);
        e(canvas, x, anchor, l_2.a(e, "A") / 2.5f + l_2.f(h.yOffset));
    }

    protected void e(Canvas c, float x, float[] anchor, float offset) {
        int to = h.m0() ? h.n : h.n - 1;
        for (int k = h.k0() ? 0 : 1; k < to; k++) c.drawText(h.r(k), x, anchor[k * 2 + 1] + offset, e);
    }
}
