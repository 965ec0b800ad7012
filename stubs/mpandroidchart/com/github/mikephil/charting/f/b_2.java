// Stand-in for the chart fork's ChartTouchListener (MPAndroidChart, renamed f.b_2; not served): only its gesture kinds.
package com.github.mikephil.charting.f;

public class b_2 {
    public enum a {SINGLE_TAP, LONG_PRESS}
}
