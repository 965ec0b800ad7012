// Stand-in for MPAndroidChart's BarEntry (not served): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, int xIndex, float y) {
        super(x, xIndex, y, null);
    }

    public BarEntry(float x, int xIndex, float y, Object data) {
        super(x, xIndex, y, data);
    }
}
