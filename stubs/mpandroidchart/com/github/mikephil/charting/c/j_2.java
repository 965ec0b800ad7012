// Stand-in for the chart fork's Range (MPAndroidChart, renamed c.j_2; not served): one segment of a stacked bar.
package com.github.mikephil.charting.c;

public class j_2 {
    public float a, b;
}
