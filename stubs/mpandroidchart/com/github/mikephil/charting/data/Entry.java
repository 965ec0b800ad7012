// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data, not served on Maven Central): one point,
// with the index of its x slot and what it carries.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x, y;
    private final int xIndex;
    private final Object data;

    public Entry(float x, float y) {
        this(x, (int) x, y, null);
    }

    public Entry(float x, int xIndex, float y) {
        this(x, xIndex, y, null);
    }

    Entry(float x, int xIndex, float y, Object data) {
        this.x = x;
        this.xIndex = xIndex;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getXIndex() {
        return xIndex;
    }

    public Object getData() {
        return data;
    }
}
