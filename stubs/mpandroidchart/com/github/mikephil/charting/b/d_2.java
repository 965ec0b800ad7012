// Stand-in for the chart fork's IAxisValueFormatter (MPAndroidChart, renamed b.d_2; not served).
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.components.AxisBase;

public interface d_2 {
    String a(float value, AxisBase axis);
}
