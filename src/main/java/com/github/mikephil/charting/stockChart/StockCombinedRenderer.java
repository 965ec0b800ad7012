/*
 * Rebuilds the list of sub-renderers from the combined chart's draw order. StockBarRenderer
 * handles bars, and d_2, j_2, e_2 and p handle the other types. The list follows the order
 * returned by getDrawOrder, and a type whose data is null gets no renderer.
 */
package com.github.mikephil.charting.stockChart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.g.j_2;
import com.github.mikephil.charting.g.p;
import com.github.mikephil.charting.h.m_2;

public class StockCombinedRenderer extends com.github.mikephil.charting.g.f_2 {

    public StockCombinedRenderer(CombinedChart chart, ChartAnimator animator,
                                 m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void i() {
        // Cleared first so repeated calls do not stack duplicate renderers.
        g.clear();

        CombinedChart chart = h.get();
        // If h.get() yields null, the list is left empty.
        if (chart == null) return;

        CombinedChart.a[] orders = chart.getDrawOrder();

        // One renderer is added for each listed type that has data, so a type listed twice would
        // get two renderers.
        for (CombinedChart.a order : orders) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null)
                        g.add(new StockBarRenderer(chart, b, a_4));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        g.add(new com.github.mikephil.charting.g.d_2(chart, b, a_4));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        g.add(new j_2(chart, b, a_4));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        g.add(new com.github.mikephil.charting.g.e_2(chart, b, a_4));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        g.add(new p(chart, b, a_4));
                    break;
            }
        }
    }
}
