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

    public void p(RectF r) {
        valueToPx.mapRect(r);
    }
}
