// Stand-in for the chart fork's Highlight (MPAndroidChart, renamed c.d_2; not served): a selected x in one data set.
package com.github.mikephil.charting.c;

public class d_2 {
    private final float x;
    private final int dataSetIndex, stackIndex;
    private float xPx;

    public d_2(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    /** A highlight drawn at xPx on the screen. */
    public d_2(float x, float xPx, int dataSetIndex, int stackIndex) {
        this(x, dataSetIndex, stackIndex);
        this.xPx = xPx;
    }

    /** The x on the screen where the highlight is drawn. */
    public float i() {
        return xPx;
    }

    /** The y of the highlight: none, the entry at x is meant. */
    public float j() {
        return Float.NaN;
    }

    public int g() {
        return stackIndex;
    }

    public float h() {
        return x;
    }

    public int d() {
        return dataSetIndex;
    }
}
