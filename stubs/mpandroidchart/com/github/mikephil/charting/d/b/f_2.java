// Stand-in for the chart fork's ILineDataSet (MPAndroidChart, renamed d.b.f_2; not served), with the fork's
// additions (x labels, time-day type, circle-dash marker).
package com.github.mikephil.charting.d.b;

import android.util.SparseArray;

public interface f_2 extends e_2 {
    boolean isDrawSteppedEnabled();

    boolean isDashedLineEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    float getLineWidth();

    int getTimeDayType();

    SparseArray<String> getXLabels();

    boolean isDrawCircleDashMarkerEnabled();
}
