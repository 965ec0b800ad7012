// Stand-in for the chart fork's OnChartValueSelectedListener (MPAndroidChart, renamed f.e_2; not served).
package com.github.mikephil.charting.f;

import com.github.mikephil.charting.data.Entry;

public interface e_2 {
    void a(Entry e, com.github.mikephil.charting.c.d_2 h);

    void b();
}
