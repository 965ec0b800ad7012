/*
 * Draws a line data set with an X animation on first build and, once that animation ends, marks
 * the highest and lowest visible points of the first data set with a value label and a dot. The
 * constructor starts the animation, and its end callback sets w, which gates everything in f. t
 * draws the line itself from the reused buffer q, either one segment at a time when the set has
 * several colours or in a single drawLines call. Both t and f add j to each entry x, so the
 * markers sit on the drawn line.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.g.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

import java.util.List;

public class e_2 extends j_2 {
    private Canvas u;
    private ChartAnimator v;
    private long y;
    /**
     * Stays false until the animator reports the end of its animation; f draws nothing before
     * then.
     */
    private boolean w;
    long x = 0;

    public e_2(com.github.mikephil.charting.d.a.g_2 chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.v = animator;
        // The X animation starts as soon as the renderer is built, and its end callback set next
        // is the only place that turns on the markers.
        this.v.animateX(1000);
        this.v.setAnimationEnd(new ChartAnimator.AnimationEnd() {
            @Override
            public void onAnimationEnd() {
                // Nothing in this class clears w again, so once set the markers are drawn on every
                // later call to f.
                w = true;
            }
        });
    }

    @Override
    public void f(Canvas canvas) {
        if (w) {
            List<com.github.mikephil.charting.d.b.f_2> configs = this.i.getLineData().getDataSets();
            c.setTextSize(l_2.f(11f));
            // Only the first data set is annotated; an empty list makes get(0) throw.
            com.github.mikephil.charting.d.b.f_2 lineDataSet = configs.get(0);
            a(lineDataSet);
            com.github.mikephil.charting.h.j_2 trans = this.i.a(lineDataSet.getAxisDependency());
            float phaseX = v.getPhaseX();
            float phaseY = v.getPhaseY();
            com.github.mikephil.charting.g.c_2.a bounds = g;

            // pix holds x,y pairs for the entries from bounds.a to bounds.b, so pair index j / 2
            // maps back to entry j / 2 + g.a.
            float[] pix = trans.c(lineDataSet, phaseX, phaseY, bounds.a, bounds.b);
            float max = 0;
            float min = 0;
            int maxIndex = 0;
            int minIndex = 0;
            Entry maxE = null;
            Entry minE = null;
            boolean first = true;
            // find the highest and lowest visible entries
            for (int j = 0; j < pix.length; j += 2) {
                float x = pix[j];
                float y = pix[j + 1];
                // The scan stops at the first x that fails a_4.B; later pairs count only when
                // a_4.A holds for x and a_4.E holds for y.
                if (!a_4.B(x)) {
                    break;
                }

                if (a_4.A(x) && a_4.E(y)) {
                    Entry e = lineDataSet.getEntryForIndex(j / 2 + g.a);
                    // The first counted entry seeds both extremes while maxIndex and minIndex stay
                    // 0, so it keeps index 0 if it stays the extreme.
                    if (first) {
                        max = e.getY();
                        min = e.getY();
                        minE = e;
                        maxE = e;
                        first = false;
                    } else {
                        // >= lets a later equal high replace the earlier one, while < keeps the
                        // first low. For y values 5, 8, 8, 3 at j = 0, 2, 4, 6, maxIndex ends at 4
                        // and minIndex at 6.
                        if (e.getY() >= max) {
                            max = e.getY();
                            maxE = e;
                            maxIndex = j;
                        }
                        if (e.getY() < min) {
                            min = e.getY();
                            minE = e;
                            minIndex = j;
                        }
                    }
                }
            }
            this.y = this.x;
            // maxIndex > minIndex means the high lies right of the low, and this choice sets which
            // side each label sits on. The arrow strings are only measured; the drawn text pads
            // with spaces instead.
            if (maxIndex > minIndex) {
                String minStr = com.github.mikephil.charting.h.h_2.e(min, 3);
                int minStrWidth = l_2.d(c, "← " + minStr);
                int minStrHeight = l_2.a(c, "← " + minStr);
                float[] point = new float[2];
                // The entry x is shifted by j, as t does for line points, and trans.k then
                // rewrites point, which the text and circle calls read.
                point[0] = minE == null ? 0 : minE.getX()+j;
                point[1] = minE == null ? 0 : minE.getY();
                trans.k(point);
                c.setColor(lineDataSet.getColor(0));
                // minStrWidth / 2 is integer division. When half the label would pass a_4.i(), the
                // label is drawn ending at the point instead of starting there.
                if (point[0] + minStrWidth / 2 > a_4.i()) {
                    // The low label sits 1.5 text heights below the point, because canvas y grows
                    // downward.
                    canvas.drawText(minStr + "  ", point[0] - minStrWidth, (float) (point[1] + minStrHeight * 1.5), c);
                } else {
                    canvas.drawText("  " + minStr, point[0], (float) (point[1] + minStrHeight * 1.5), c);
                }
                c.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(point[0], point[1], l_2.f(3f), c);

            } else {
                String minStr = com.github.mikephil.charting.h.h_2.e(min, 3);
                int minStrWidth = l_2.d(c, minStr + " →");
                int minStrHeight = l_2.a(c, minStr + " →");
                float[] point = new float[]{minE == null ? 0 : minE.getX()+j, minE == null ? 0 : minE.getY()};
                trans.k(point);
                c.setColor(lineDataSet.getColor(0));
                // Same side test as above, made against the left limit a_4.h().
                if (point[0] - minStrWidth / 2 < a_4.h()) {
                    canvas.drawText("  " + minStr, point[0], (float) (point[1] + minStrHeight * 1.2), c);
                } else {
                    // The label starts width / 1.2 left of the point: a measured width of 60
                    // starts it 50 px left, so it ends 10 px right of the point.
                    canvas.drawText("" + minStr, (float) (point[0] - minStrWidth / 1.2), (float) (point[1] + minStrHeight * 1.2), c);
                }
                c.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(point[0], point[1], l_2.f(3f), c);
            }
            if (maxIndex > minIndex) {
                String maxStr = com.github.mikephil.charting.h.h_2.e(max, 3);
                int maxStrWidth = l_2.d(c, maxStr + " →");
                int maxStrHeight = l_2.a(c, maxStr + " →");
                float[] point = new float[]{maxE == null ? 0 : maxE.getX()+j, maxE == null ? 0 : maxE.getY()};
                c.setColor(lineDataSet.getColor(0));
                trans.k(point);
                if (point[0] - maxStrWidth / 2 < a_4.h()) {
                    // maxStrHeight / 2 is integer division; a height of 15 raises the label 7 px
                    // above the point.
                    canvas.drawText("  " + maxStr, point[0], point[1] - maxStrHeight / 2, c);
                } else {
                    canvas.drawText(maxStr + "  ", point[0] - maxStrWidth, point[1] - maxStrHeight / 2, c);
                }
                c.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(point[0], point[1], l_2.f(3f), c);
            } else {
                String maxStr = com.github.mikephil.charting.h.h_2.e(max, 3);
                int maxStrWidth = l_2.d(c, "  " + maxStr);
                int maxStrHeight = l_2.a(c, "  " + maxStr);
                float[] point = new float[]{maxE == null ? 0 : maxE.getX()+j, maxE == null ? 0 : maxE.getY()};
                trans.k(point);
                c.setColor(lineDataSet.getColor(0));
                if (point[0] + maxStrWidth / 2 > a_4.i()) {
                    // This branch lifts the high label only a quarter height: 15 / 4 gives 3 px.
                    canvas.drawText(maxStr + "  ", point[0] - maxStrWidth, point[1] - maxStrHeight / 4, c);
                } else {
                    canvas.drawText("  " + maxStr, point[0], point[1] - maxStrHeight / 4, c);
                }

                c.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(point[0], point[1], l_2.f(3f), c);
            }
        }
    }

    @Override
    protected void t(Canvas drawCanvas, com.github.mikephil.charting.d.b.f_2 dataSet) {
        this.u = drawCanvas;
        int entryCount = dataSet.getEntryCount();

        final boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped segment needs four points (eight floats), a plain one two points (four
        // floats).
        final int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        com.github.mikephil.charting.h.j_2 trans = this.i.a(dataSet.getAxisDependency());

        float phaseY = v.getPhaseY();

        c.setStyle(Paint.Style.FILL_AND_STROKE);

        Canvas canvas = drawCanvas;

        if (dataSet.isDashedLineEnabled()) {
            canvas = m;
        }

        // if the data-set is dashed, draw on bitmap-canvas

        g.a(this.i, dataSet);

        // The fill goes to drawCanvas even when the lines are routed to m.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            u(drawCanvas, dataSet, trans, g);
        }

        if (dataSet.getColors().size() > 1) {
            // set color to the value
            // split color
            if (q.length <= pointsPerEntryPair * 2) {
                // q is kept between calls and replaced only when it is too small, here with room
                // for two segments.
                q = new float[pointsPerEntryPair * 4];
            }

            // Runs from g.a through g.a + g.c inclusive, building one segment per entry.
            for (int j = g.a; j <= g.c + g.a; j++) {

                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) continue;
                q[0] = e.getX() + this.j;
                q[1] = e.getY() * phaseY;

                // At or past g.b there is no next entry to join, so the segment collapses onto the
                // single point.
                if (j < g.b) {

                    // make sure the lines don't do shitty things outside
                    // bounds
                    e = dataSet.getEntryForIndex(j + 1);

                    if (e == null) break;

                    // The stepped form draws a horizontal line at the current y to the next x,
                    // then a vertical line up or down to the next y.
                    if (isDrawSteppedEnabled) {
                        q[2] = e.getX() + this.j;
                        q[3] = q[1];
                        q[4] = q[2];
                        q[5] = q[3];
                        q[6] = e.getX() + this.j;
                        q[7] = e.getY() * phaseY;
                    } else {
                        q[2] = e.getX() + this.j;
                        q[3] = e.getY() * phaseY;
                    }
                } else {
                    q[2] = q[0];
                    q[3] = q[1];
                }

                // trans.k rewrites every slot of q, including ones left over from earlier
                // iterations.
                trans.k(q);

                // Determine the start and end coordinates of the line.
                float firstCoordinateX = q[0];
                float firstCoordinateY = q[1];
                float lastCoordinateX = q[2];
                float lastCoordinateY = q[3];

                // Segments are checked in x order, so the first start x that fails a_4.B ends the
                // loop. A segment is skipped when its end x fails a_4.A or when neither y passes
                // its check.
                if (!a_4.B(firstCoordinateX)) {
                    break;
                }

                if (!a_4.A(lastCoordinateX)) {
                    continue;
                }

                if (!(a_4.C(firstCoordinateY) || a_4.z(lastCoordinateY))) {
                    continue;
                }
                c.setStrokeWidth(l_2.f(1f));
                // Every segment uses colour index 1, whatever its own index j.
                c.setColor(dataSet.getColor(1));
                canvas.drawLines(q, 0, pointsPerEntryPair * 2, c);
            }

        } else {
            // only one color per dataset

            if (q.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2) {
                // The check needs room for all entries times two floats per point. The allocation
                // doubles that: 10 plain entries give a check of 40 and an array of 80.
                q = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];
            }

            Entry e1, e2;
            e1 = dataSet.getEntryForIndex(g.a);

            if (e1 != null) {

                int j = 0;
                for (int x = g.a; x <= g.c + g.a; x++) {

                    // Each segment joins entry x - 1 to entry x. At x = 0 both ends are entry 0,
                    // which gives a zero-length segment.
                    e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    e2 = dataSet.getEntryForIndex(x);

                    if (e1 == null || e2 == null) continue;

                    // A null entry is skipped without advancing the write index j, so the
                    // following segments pack up behind it.
                    q[j++] = e1.getX() + this.j;
                    q[j++] = e1.getY() * phaseY;
                    if (isDrawSteppedEnabled) {
                        q[j++] = e2.getX() + this.j;
                        q[j++] = e1.getY() * phaseY;
                        q[j++] = e2.getX() + this.j;
                        q[j++] = e1.getY() * phaseY;

                    }
                    q[j++] = e2.getX() + this.j;
                    q[j++] = e2.getY() * phaseY;
                }

                if (j > 0) {
                    trans.k(q);

                    // The float count for drawLines comes from g.c, not from j. For g.c = 9 in
                    // plain mode, (9 + 1) * 2 * 2 = 40.
                    final int size = Math.max((g.c + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    c.setStrokeWidth(l_2.f(1f));
                    c.setColor(dataSet.getColor(1));
                    canvas.drawLines(q, 0, size, c);
                }
            }
        }
        dataSet.isDrawCircleDashMarkerEnabled();
        c.setPathEffect(null);
    }
}
