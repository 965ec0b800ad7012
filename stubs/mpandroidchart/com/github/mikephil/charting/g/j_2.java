// Stand-in for the chart fork's LineChartRenderer (MPAndroidChart, renamed g.j_2; not served): draws each line set
// through t(), plainly: a polyline over the entries (NaN ends a stretch), filled below when the set asks.
package com.github.mikephil.charting.g;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.d.b.f_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.m_2;

public class j_2 extends c_2 {
    protected com.github.mikephil.charting.d.a.g_2 i;
    protected float[] q = new float[4];
    protected Canvas m;
    /** Offset added to each x. */
    protected float j;

    public j_2(com.github.mikephil.charting.d.a.g_2 chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(animator, viewPortHandler);
        i = chart;
    }

    @Override
    public void b(Canvas canvas) {
        if (i.getLineData() == null) return;
        for (f_2 set : i.getLineData().getDataSets()) {
            if (set.getEntryCount() > 0) t(canvas, set);
        }
    }

    protected void t(Canvas canvas, f_2 dataSet) {
        // Every entry is drawn as straight segments, whatever the set's mode or the bounds in g;
        // MPAndroidChart draws only the visible range and also stepped or cubic lines.
        com.github.mikephil.charting.h.j_2 trans = i.a(dataSet.getAxisDependency());
        g.a(i, dataSet);
        if (dataSet.isDrawFilledEnabled()) u(canvas, dataSet, trans, g);
        c.setStyle(Paint.Style.STROKE);
        c.setStrokeWidth(com.github.mikephil.charting.h.l_2.f(dataSet.getLineWidth()));
        c.setColor(dataSet.getColor());
        canvas.drawPath(path(dataSet, trans, false), c);
    }

    /** Fills below the line down to the content's bottom. */
    protected void u(Canvas canvas, f_2 dataSet, com.github.mikephil.charting.h.j_2 trans, c_2.a bounds) {
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill colour is used as given and the path closes at the content's bottom;
        // MPAndroidChart applies the set's fill alpha and closes at its fill formatter's line.
        fill.setColor(dataSet.getFillColor());
        canvas.drawPath(path(dataSet, trans, true), fill);
    }

    private Path path(f_2 dataSet, com.github.mikephil.charting.h.j_2 trans, boolean closed) {
        Path path = new Path();
        float[] p = new float[2];
        float startX = 0, lastX = 0;
        boolean open = false;
        for (int k = 0; k < dataSet.getEntryCount(); k++) {
            Entry e = dataSet.getEntryForIndex(k);
            if (e == null || Float.isNaN(e.getY())) {
                if (open && closed) close(path, startX, lastX);
                open = false;
                continue;
            }
            p[0] = e.getX();
            p[1] = e.getY() * b.getPhaseY();
            trans.k(p);
            if (open) path.lineTo(p[0], p[1]);
            else path.moveTo(startX = p[0], p[1]);
            lastX = p[0];
            open = true;
        }
        if (open && closed) close(path, startX, lastX);
        return path;
    }

    private void close(Path path, float startX, float lastX) {
        path.lineTo(lastX, a_4.f());
        path.lineTo(startX, a_4.f());
        path.close();
    }
}
