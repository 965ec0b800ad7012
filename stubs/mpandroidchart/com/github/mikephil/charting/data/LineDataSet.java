// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data, not served on Maven Central): the
// points of one line, with its colour, fill and the fork's x labels and time-day type.
package com.github.mikephil.charting.data;

import android.util.SparseArray;

import com.github.mikephil.charting.d.b.f_2;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements f_2 {
    private boolean drawFilled, circleDashMarker;
    private int fillColor = 0x331F5FD6, timeDayType;
    private float lineWidth = 1f;
    private SparseArray<String> xLabels = new SparseArray<>();

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public boolean isDrawSteppedEnabled() {
        return false;
    }

    @Override
    public boolean isDashedLineEnabled() {
        // Always false in this stub; MPAndroidChart reports true once a dash has been enabled on
        // the set.
        return false;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public int getTimeDayType() {
        return timeDayType;
    }

    public void setTimeDayType(int type) {
        timeDayType = type;
    }

    @Override
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> labels) {
        xLabels = labels;
    }

    @Override
    public boolean isDrawCircleDashMarkerEnabled() {
        return circleDashMarker;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        circleDashMarker = enabled;
    }

    /**
     * Ignored in this stub; MPAndroidChart uses it to decide whether circles are drawn at the
     * entries.
     */
    public void setDrawCircles(boolean enabled) {
    }

    public void setPrecision(int precision) {
    }
}
