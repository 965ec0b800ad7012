/*
 * Draws bar data sets for a stock chart: optional full-height shadow columns first, then bars
 * taken from a per-index buffer, with an optional border over each bar. Each bar's colour and
 * paint style come from comparing it with the previous entry. Entries whose data is non-null are
 * compared by that data read as a float, the rest by their y value. A configured colour equal to a
 * fixed constant falls back to the set's own colour for that entry.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class f_2 extends com.github.mikephil.charting.g.b_2 {
    public f_2(com.github.mikephil.charting.d.a.a chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void k(Canvas canvas, com.github.mikephil.charting.d.b.a dataSet, int index) {

        float barWidth;
        j_2 trans = h.a(dataSet.getAxisDependency());

        l.setColor(dataSet.getBarBorderColor());
        l.setStrokeWidth(l_2.f(dataSet.getBarBorderWidth()));
        // The border paint l is set up every call, but the border is drawn only for a positive
        // width.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        final float phaseX = b.getPhaseX();
        final float phaseY = b.getPhaseY();

        // draw the bar shadows
        if (h.c()) {
            k.setColor(dataSet.getBarShadowColor());
            // Half the bar width, so each shadow spans x ± barWidth.
            barWidth = h.getBarData().getBarWidth()/2.0f;
            // The shadow count grows with phaseX: 100 entries at phase 0.25 give ceil(25) = 25
            // shadows.
            int count = Math.min(
                    (int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
            for (int i = 0; i < count; i++) {

                final float x = dataSet.getEntryForIndex(i).getX() + m;

                // n is one RectF reused for every shadow. Only left and right go through trans.p;
                // top and bottom are then set from a_4.j() and a_4.f(), so shadows span that full
                // height.
                RectF r = n;
                r.left = x - barWidth;
                r.right = x + barWidth;

                trans.p(r);
                // Shadows run left to right, so one whose left edge fails a_4.B ends the loop. One
                // whose right edge fails a_4.A is only skipped.
                if (!a_4.A(r.right))
                    continue;
                if (!a_4.B(r.left))
                    break;

                r.top = a_4.j();
                r.bottom = a_4.f();
                canvas.drawRect(r, k);
            }
        }

        // initialize the buffer
        com.github.mikephil.charting.a.b_2 buffer = j_3[index];
        // All buffer settings are applied before e(dataSet), and buffer.b is read only after it.
        buffer.b(phaseX, phaseY);
        buffer.g(index);
        buffer.h(h.b(dataSet.getAxisDependency()));
        buffer.f(h.getBarData().getBarWidth());
        buffer.e(dataSet);

        // buffer.b holds left, top, right, bottom per bar, so j / 4 is the bar and entry index.
        trans.k(buffer.b);

        for (int j = 0; j < buffer.c(); j += 4) {
            if (!a_4.A(buffer.b[j + 2]))
                continue;
            if (!a_4.B(buffer.b[j]))
                break;

            c.setColor(dataSet.getColor(j / 4));

            // color each bar by comparing it with the previous one
            Object data = dataSet.getEntryForIndex(j / 4).getData();
            // Without data, a y above the previous entry's y counts as increasing, and an equal or
            // lower y as decreasing. The first bar is treated as increasing.
            if (data == null) {
                if (j / 4 > 0) {
                    if (dataSet.getEntryForIndex(j / 4).getY() > dataSet.getEntryForIndex(j / 4 - 1).getY()) {
                        // A configured colour equal to 1122867 falls back to dataSet.getColor(j / 4).
                        c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                        c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                        c.setStyle(dataSet.getDecreasingPaintStyle());
                    }
                } else {
                    c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                    c.setStyle(dataSet.getIncreasingPaintStyle());
                }
            } else {
                // Casting to float needs the data to be a Float, and the previous entry's data
                // must be non-null too, or the cast throws.
                float t = (float) data;
                if (j / 4 > 0) {
                    float previous = (float) dataSet.getEntryForIndex(j / 4 - 1).getData();
                    if (t > previous) {
                        c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                        c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else if (t == previous) {
                        c.setColor(dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getNeutralColor());
                        c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                        c.setStyle(dataSet.getDecreasingPaintStyle());
                    }
                } else {
                    c.setColor(dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getNeutralColor());
                    c.setStyle(dataSet.getIncreasingPaintStyle());

                }
            }

            canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                    buffer.b[j + 3], c);

            // The border is drawn over the filled bar with the same rectangle.
            if (drawBorder) {
                canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], l);
            }
        }
    }
}
