// Stand-in for the chart fork's latest-position callback (f.h_2; not served): its line renderer reports events here.
package com.github.mikephil.charting.f;

import com.github.mikephil.charting.stockChart.event.ChartEvent;

public interface h_2 {
    void a(ChartEvent event);
}
