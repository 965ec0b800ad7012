// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts, not served on Maven Central): keeps
// its LineData and draws the lines plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LineData lines() {
        return getData();
    }
}
