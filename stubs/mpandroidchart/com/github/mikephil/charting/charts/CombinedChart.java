// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts, not served on Maven Central):
// keeps its CombinedData and draws its lines plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends Chart<CombinedData> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LineData lines() {
        return getData().getLineData();
    }
}
