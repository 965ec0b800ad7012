// Stand-in for MPAndroidChart's ChartData (not served): the data sets of a chart and their value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.e_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends e_2> {
    private final List<S> dataSets;

    ChartData(List<? extends S> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public Entry getEntryForHighlight(com.github.mikephil.charting.c.d_2 highlight) {
        S set = getDataSetByIndex(highlight.d());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.h()) return set.getEntryForIndex(i);
        }
        return null;
    }

    /** {min x, max x, min y, max y} over the sets on the axis (all sets when axis is null), NaN left out. */
    public float[] range(YAxis.AxisDependency axis) {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (S set : dataSets) {
            if (axis != null && set.getAxisDependency() != axis) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                if (Float.isNaN(e.getY())) continue;
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }
}
