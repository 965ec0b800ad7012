// Stand-in for MPAndroidChart's XAxisRenderer (not served; the fork's name is not used by the code): draws an x
// axis's labels below the content, at the x of each entry of the axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class XAxisRenderer {
    protected final m_2 a_4;
    protected final XAxis h;
    protected final j_2 trans;
    protected final Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(m_2 viewPortHandler, XAxis axis, j_2 trans) {
        a_4 = viewPortHandler;
        h = axis;
        this.trans = trans;
    }

    public void renderAxisLabels(Canvas canvas) {
        if (!h.drawLabels) return;
        e.setColor(h.textColor);
        e.setTextSize(l_2.f(h.textSize));
        e.setTextAlign(Paint.Align.CENTER);
        float[] p = new float[2];
        for (int k = 0; k < h.n; k++) {
            p[0] = h.entries[k];
            trans.k(p);
            drawLabel(canvas, h.r(k), p[0]);
        }
    }

    /** One label at pixel x, below the content. */
    protected void drawLabel(Canvas canvas, String label, float x) {
        canvas.drawText(label, x, a_4.f() + l_2.a(e, "A") + l_2.f(h.yOffset), e);
    }
}
