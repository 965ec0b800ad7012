// Stand-in for the chart fork's LineDataProvider (MPAndroidChart, renamed d.a.g_2; not served).
package com.github.mikephil.charting.d.a;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.h.j_2;

public interface g_2 {
    LineData getLineData();

    j_2 a(YAxis.AxisDependency axis);
}
