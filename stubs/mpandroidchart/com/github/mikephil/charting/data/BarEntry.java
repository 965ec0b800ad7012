// Stand-in for MPAndroidChart's BarEntry (not served): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, int xIndex, float y) {
        super(x, xIndex, y, null);
    }

    public BarEntry(float x, int xIndex, float y, Object data) {
        super(x, xIndex, y, data);
    }

    /** The stand-in's bars are single values, never stacks. */
    public boolean isStacked() {
        return false;
    }

    public float getPositiveSum() {
        return Math.max(getY(), 0);
    }

    public float getNegativeSum() {
        return -Math.min(getY(), 0);
    }

    public com.github.mikephil.charting.c.j_2[] getRanges() {
        return new com.github.mikephil.charting.c.j_2[0];
    }
}
