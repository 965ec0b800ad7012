/*
 * Draws axis label text at a fixed x, taking each label's y from the anchor array. Each label's
 * color is chosen from three colors by comparing its numeric value with a threshold. By default
 * only the first and last labels in range are drawn. The setters change the threshold, the colors
 * and whether all labels are drawn, and take effect on the next call to e.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.g.t;
import com.github.mikephil.charting.h.h_2;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class ColoredXAxisRenderer extends t {

    /**
     * Labels ending in "%" are compared with 0 instead of this value.
     */
    private double threshold = 0;
    /**
     * Used only when it has exactly three entries, in the order above, equal, below. When it is
     * null or has any other length, labels keep the color the paint had when e started.
     */
    private int[] colors;

    private boolean drawAllLabels;

    public ColoredXAxisRenderer(m_2 viewPortHandler, com.github.mikephil.charting.components.i_2 xAxis, j_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void e(Canvas c, float x, float[] anchor, float cosc) {

        // Example: with n = 5, k0() false and m0() false, from = 1 and to = 4. Then i runs from 1
        // to 3, and without drawAllLabels only labels 1 and 3 are drawn, since i <= from is true
        // only for i == from.
        int from = !h.k0() ? 1 : 0;
        int to = h.m0()
                ? h.n
                : h.n - 1;
        // Saved because earlier labels change the same paint, so later labels need it to fall back
        // to the starting color when no valid color array is set.
        int defaultColor = e.getColor();

        if (h.p0()) {

            for (int i = from; i < to; i++) {
                // 未开启全部绘制时只绘制首尾标签
                if (drawAllLabels || i <= from || i >= to - 1) {
                    String label = h.r(i);

                    if (colors != null && colors.length == 3) {
                        // A "%" label such as "-0.5%" has its last character removed before h_2.a
                        // is applied, and the result is compared with 0; other labels are compared
                        // with threshold. Equality is exact, so a value only close to the
                        // threshold gets the above or below color.
                        if (!label.endsWith("%") && h_2.a(label) > threshold || label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) > 0) {
                            e.setColor(colors[0]); // 高于基准值
                        } else if (!label.endsWith("%") && h_2.a(label) == threshold || label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) == 0) {
                            e.setColor(colors[1]); // 等于基准值
                        } else {
                            e.setColor(colors[2]); // 低于基准值
                        }
                    } else {
                        e.setColor(defaultColor);
                    }


                    // Index 0 and index to - 1 get y positions taken from a_4.f() minus l_2.f(1f)
                    // and from a_4.j() plus l_2.f(8f), instead of their anchor slots. Index 0 is
                    // reached only when from is 0.
                    if (i == 0)
                        c.drawText(label, x, a_4.f() - l_2.f(1f), e);
                    else if (i == to - 1)
                        c.drawText(label, x, a_4.j() + l_2.f(8f), e);
                    else
                        c.drawText(label, x, anchor[i * 2 + 1] + cosc, e);
                }
            }

        } else {

            for (int i = from; i < to; i++) {
                if (drawAllLabels || i <= from || i >= to - 1) {
                    String label = h.r(i);

                    if (colors != null && colors.length == 3) {
                        if (!label.endsWith("%") && h_2.a(label) > threshold || label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) > 0) {
                            e.setColor(colors[0]); // 高于基准值
                        } else if (!label.endsWith("%") && h_2.a(label) == threshold || label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) == 0) {
                            e.setColor(colors[1]); // 等于基准值
                        } else {
                            e.setColor(colors[2]); // 低于基准值
                        }
                    } else {
                        e.setColor(defaultColor);
                    }

                    c.drawText(label, x, anchor[i * 2 + 1] + cosc, e);
                }
            }

        }
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setDrawAllLabels(boolean drawAllLabels) {
        this.drawAllLabels = drawAllLabels;
    }
}
