/*
 * Draws a line data set whose x values are used as they are, with no added offset. For time day
 * type 5, the line stops at entries whose index is a key in the x labels. When the dash marker is
 * enabled, x draws a dashed horizontal line at the y of a chosen point in the converted buffer q.
 * y then wraps that point's screen position in a ChartEvent tagged with the time day type and
 * hands it to the listener u, if one is set.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.g.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class g_2 extends j_2 {
    public g_2(com.github.mikephil.charting.d.a.g_2 chart, ChartAnimator animator, m_2 viewPortHandler, com.github.mikephil.charting.f.h_2 listener) {
        super(chart, animator, viewPortHandler);
        // The listener is stored in the public field u, and y notifies it only while u is
        // non-null.
        this.u =listener;

    }

    @Override
    protected void t(Canvas drawCanvas, com.github.mikephil.charting.d.b.f_2 dataSet) {

        int entryCount = dataSet.getEntryCount();

        final boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        final int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        com.github.mikephil.charting.h.j_2 trans = this.i.a(dataSet.getAxisDependency());

        float phaseY = b.getPhaseY();

        // Plain stroke here; x later switches c to FILL after drawing its dashed path.
        c.setStyle(Paint.Style.STROKE);

        Canvas canvas = drawCanvas;

        if (dataSet.isDashedLineEnabled()) {
            canvas = m;
        }

        // if the data-set is dashed, draw on bitmap-canvas

        g.a(this.i, dataSet);

        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            // The fill goes to drawCanvas even when the lines are routed to m.
            u(drawCanvas, dataSet, trans, g);
        }

        if (dataSet.getColors().size() > 1) {
            // set color to the value
            // split color
            if (q.length <= pointsPerEntryPair * 2) {
                q = new float[pointsPerEntryPair * 4];
            }

            for (int j = g.a; j <= g.c + g.a; j++) {

                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) continue;
                q[0] = e.getX();
                q[1] = e.getY() * phaseY;

                // At or past g.b there is no next entry, so the segment collapses onto the single
                // point.
                if (j < g.b) {

                    // make sure the lines don't do shitty things outside
                    // bounds
                    e = dataSet.getEntryForIndex(j + 1);

                    if (e == null) break;
                    q[2] = e.getX();

                    if (isDrawSteppedEnabled) {
                        q[3] = q[1];
                        q[4] = q[2];
                        q[5] = q[3];
                        q[6] = e.getX();
                        q[7] = e.getY() * phaseY;
                    } else {
                        q[3] = e.getY() * phaseY;
                    }
                } else {
                    q[2] = q[0];
                    q[3] = q[1];
                }

                trans.k(q);

                // Determine the start and end coordinates of the line.
                float firstCoordinateX = q[0];
                float firstCoordinateY = q[1];
                float lastCoordinateX = q[2];
                float lastCoordinateY = q[3];

                if (!a_4.B(firstCoordinateX)) {
                    break;
                }

                if (!a_4.A(lastCoordinateX)) {
                    continue;
                }

                if (!(a_4.C(firstCoordinateY) || a_4.z(lastCoordinateY))) {
                    continue;
                }

                // In split-colour mode each segment takes the colour at its own index j.
                c.setColor(dataSet.getColor(j));
                canvas.drawLines(q, 0, pointsPerEntryPair * 2, c);
            }

        } else {
            // only one color per dataset

            if (q.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2) {
                q = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];
            }

            Entry e1, e2;
            e1 = dataSet.getEntryForIndex(g.a);

            if (e1 != null) {

                int j = 0;
                for (int x = g.a; x <= g.c + g.a; x++) {

                    // Each segment joins entry x - 1 to entry x; at x = 0 both ends are entry 0.
                    e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    e2 = dataSet.getEntryForIndex(x);

                    if (e1 == null || e2 == null) continue;

                    q[j++] = e1.getX();
                    q[j++] = e1.getY() * phaseY;
                    if (isDrawSteppedEnabled) {
                        q[j++] = e2.getX();
                        q[j++] = e1.getY() * phaseY;
                        q[j++] = e2.getX();
                        q[j++] = e1.getY() * phaseY;

                    }
                    // for time day type 5 the line does not continue past a labelled entry
                    if (dataSet.getTimeDayType() == 5 && dataSet.getXLabels().indexOfKey(x == 0 ? 0 : (x - 1)) >= 0) {
                        q[j++] = e1.getX();
                        q[j++] = e1.getY() * phaseY;
                    } else {
                        q[j++] = e2.getX();
                        q[j++] = e2.getY() * phaseY;
                    }
                }

                if (j > 0) {
                    trans.k(q);

                    // The float count comes from g.c, not from j; for g.c = 9 in plain mode it is
                    // 40.
                    final int size = Math.max((g.c + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    c.setColor(dataSet.getColor());
                    canvas.drawLines(q, 0, size, c);
                }
            }
        }
        // The marker runs after the lines, so it reads q already rewritten by trans.k.
        if(dataSet.isDrawCircleDashMarkerEnabled()) {
            x(canvas, dataSet);
        }
        c.setPathEffect(null);
    }

    public void x(Canvas canvas, com.github.mikephil.charting.d.b.f_2 dataSet) {
        // The dash pattern alternates 5 on and 5 off, with a phase of 1.
        DashPathEffect effects = new DashPathEffect(new float[]{5,5,5,5},1);
        Path mPath = new Path();
        com.github.mikephil.charting.g.c_2.a bounds = g;
        // index past the last visible point in the line buffer
        int light = (1 + bounds.c + bounds.a ) * 4;
        // With no entries the path is skipped, but the listener is still sent a point read from q.
        if (dataSet.getEntryCount() != 0) {
            // The path runs from q[0] to a_4.i() at height q[light - 1]. With g.a = 0 and g.c = 9
            // in plain mode, light is 40, so q[38] and q[39] are the end x and y of the tenth
            // segment.
            mPath.moveTo(q[0], q[light - 1]);
            mPath.lineTo(a_4.i(), q[light - 1]);

            // c keeps this dash effect, text size, colour and FILL style after x returns; t clears
            // only the path effect.
            c.setPathEffect(effects);
            c.setTextSize(l_2.f(10f));
            c.setColor(Color.parseColor("#A65198FA"));
            canvas.drawPath(mPath,c);
            c.setStyle(Paint.Style.FILL);
        }
        c.setColor(Color.RED);
        y(dataSet, q[light - 2], q[light - 1]);
    }

    public com.github.mikephil.charting.f.h_2 u;

    /**
     * The coordinates are passed through unchanged; the event carries the data set's time day type
     * plus a ScreenPoint payload.
     */
    public void y(com.github.mikephil.charting.d.b.f_2 dataSet, float x ,float y) {
        com.github.mikephil.charting.stockChart.model.ScreenPoint point = new com.github.mikephil.charting.stockChart.model.ScreenPoint();
        point.x = x;
        point.y = y;
        com.github.mikephil.charting.stockChart.event.ChartEvent event = new com.github.mikephil.charting.stockChart.event.ChartEvent(dataSet.getTimeDayType());
        event.payload = point;
        if(u != null) {
            u.a(event);
        }
    }
}
