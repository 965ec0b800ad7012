// Stand-in for MPAndroidChart's DataSet (not served): the entries of one set, its label, colours and axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.e_2;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements e_2 {
    private final List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
    private int highLightColor = 0xFFBBBBBB;
    private boolean highlightEnabled = true;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
        colors.add(0xFF1F5FD6);
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // An index out of range gives null in this stub, unlike MPAndroidChart, which throws.
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    @Override
    public int getEntryIndex(Entry e) {
        return values.indexOf(e);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axis;
    }

    public void setAxisDependency(YAxis.AxisDependency axis) {
        this.axis = axis;
    }

    /**
     * Ignored in this stub; in MPAndroidChart it sets whether the set's values are drawn as text.
     */
    public void setDrawValues(boolean enabled) {
    }

    /** The entry at x (the first when several share it), else null. */
    public T getEntryForXValue(float x, float closestToY) {
        // Only an exact x match counts and closestToY is ignored; MPAndroidChart returns the entry
        // closest to x.
        for (T e : values) if (e.getX() == x) return e;
        return null;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public int getHighLightAlpha() {
        return 120;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
