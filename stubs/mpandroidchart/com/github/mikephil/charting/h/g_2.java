// Stand-in for the chart fork's MPPointF (MPAndroidChart, renamed h.g_2; not served): a point, here a marker's offset.
package com.github.mikephil.charting.h;

public class g_2 {
    public final float x, y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
