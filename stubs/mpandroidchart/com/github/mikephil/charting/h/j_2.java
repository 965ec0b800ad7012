// Stand-in for the chart fork's Transformer (MPAndroidChart, renamed h.j_2; not served): maps values to pixels in
// the content area of its view port.
package com.github.mikephil.charting.h;

import android.graphics.Matrix;
import android.graphics.RectF;

public class j_2 {
    private final m_2 viewPort;
    private final Matrix valueToPx = new Matrix();

    public j_2(m_2 viewPort) {
        this.viewPort = viewPort;
    }

    /** x from xMin over xRange and y from yMin over yRange fill the content area (y grows upwards). */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        RectF c = viewPort.content;
        valueToPx.setTranslate(-xMin, -yMin);
        valueToPx.postScale(c.width() / Math.max(xRange, 1e-6f), -c.height() / Math.max(yRange, 1e-6f));
        valueToPx.postTranslate(c.left, c.bottom);
        valueToPx.postConcat(viewPort.p());
    }

    public void k(float[] pts) {
        valueToPx.mapPoints(pts);
    }

    /** Pixel x,y pairs of the set's entries from index from to index to, y scaled by phaseY. */
    public float[] c(com.github.mikephil.charting.d.b.f_2 set, float phaseX, float phaseY, int from, int to) {
        int count = Math.max(to - from + 1, 0);
        float[] pts = new float[count * 2];
        for (int k = 0; k < count; k++) {
            com.github.mikephil.charting.data.Entry e = set.getEntryForIndex(from + k);
            if (e == null) continue;
            pts[k * 2] = e.getX();
            pts[k * 2 + 1] = e.getY() * phaseY;
        }
        k(pts);
        return pts;
    }

    public void p(RectF r) {
        valueToPx.mapRect(r);
    }
}
