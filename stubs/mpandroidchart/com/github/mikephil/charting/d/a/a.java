// Stand-in for the chart fork's BarDataProvider (MPAndroidChart, renamed d.a.a; not served).
package com.github.mikephil.charting.d.a;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.h.j_2;

public interface a {
    BarData getBarData();

    j_2 a(YAxis.AxisDependency axis);

    /** Whether the axis is inverted. */
    boolean b(YAxis.AxisDependency axis);

    /** Whether bar shadows are drawn. */
    boolean c();

    /** Whether a highlight covers the whole stacked bar. */
    boolean e();
}
