// Stand-in for MPAndroidChart's AxisBase (not served): what an axis keeps for drawing its labels (on/off, range,
// count, colour, size, offsets, formatter); the grid and axis-line settings the code makes are taken and not drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.b.d_2;

import java.text.DecimalFormat;

public abstract class AxisBase {
    public boolean drawLabels = true;
    public float min = Float.NaN, max = Float.NaN;
    public int labelCount = 6;
    public boolean forceLabels;
    public int textColor = 0xFF000000;
    public float textSize = 10f, xOffset = 5f, yOffset = 5f;
    public d_2 formatter;
    /** Label values, n of them, set when the axis is drawn. */
    public float[] entries = new float[0];
    public int n;

    public void P(boolean enabled) {
        drawLabels = enabled;
    }

    public void L(float min) {
        this.min = min;
    }

    public void K(float max) {
        this.max = max;
    }

    public void W(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void h(int color) {
        textColor = color;
    }

    public void i(float size) {
        textSize = size;
    }

    public void j(float offset) {
        xOffset = offset;
    }

    public void k(float offset) {
        yOffset = offset;
    }

    public void Z(d_2 formatter) {
        this.formatter = formatter;
    }

    public String r(int index) {
        if (index < 0 || index >= n) return "";
        return formatter != null ? formatter.a(entries[index], this) : new DecimalFormat("#0.##").format(entries[index]);
    }

    /** Spreads n labels evenly from min to max. */
    public void computeEntries(float from, float to) {
        n = Math.max(labelCount, 2);
        entries = new float[n];
        for (int i = 0; i < n; i++) entries[i] = from + (to - from) * i / (n - 1);
    }

    public void N(boolean enabled) {
    }

    public void O(boolean enabled) {
    }

    public void Q(boolean enabled) {
    }

    public void J(int color) {
    }

    public void S(int color) {
    }

    public void U(float width, String unit) {
    }

    public void m(float lineLength, float spaceLength, float phase) {
    }
}
