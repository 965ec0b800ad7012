// Stand-in for the chart fork's BarBuffer (MPAndroidChart, renamed a.b_2; not served): the left, top, right, bottom
// of each bar of a set, in values until a transformer maps them.
package com.github.mikephil.charting.a;

import com.github.mikephil.charting.d.b.e_2;
import com.github.mikephil.charting.data.Entry;

public class b_2 {
    public float[] b = new float[0];
    private int size;
    private float phaseY = 1f, barWidth = 1f;
    private boolean inverted;

    public void b(float phaseX, float phaseY) {
        this.phaseY = phaseY;
    }

    public void g(int dataSetIndex) {
    }

    public void h(boolean inverted) {
        this.inverted = inverted;
    }

    public void f(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Fills the buffer from the set's entries; a NaN bar has no height. */
    public void e(e_2 dataSet) {
        size = dataSet.getEntryCount() * 4;
        if (b.length < size) b = new float[size];
        for (int k = 0; k < dataSet.getEntryCount(); k++) {
            Entry e = dataSet.getEntryForIndex(k);
            float y = Float.isNaN(e.getY()) ? 0 : e.getY() * phaseY;
            float top = inverted ? Math.min(y, 0) : Math.max(y, 0), bottom = inverted ? Math.max(y, 0) : Math.min(y, 0);
            b[k * 4] = e.getX() - barWidth / 2;
            b[k * 4 + 1] = top;
            b[k * 4 + 2] = e.getX() + barWidth / 2;
            b[k * 4 + 3] = bottom;
        }
    }

    public int c() {
        return size;
    }
}
