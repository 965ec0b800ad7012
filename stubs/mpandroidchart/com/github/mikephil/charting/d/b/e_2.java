// Stand-in for the chart fork's data-set interface (MPAndroidChart's IDataSet family, renamed d.b.e_2; not served).
package com.github.mikephil.charting.d.b;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface e_2 {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getEntryIndex(Entry e);

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    String getLabel();
}
