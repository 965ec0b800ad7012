// Stand-in for the chart fork's IBarDataSet (MPAndroidChart, renamed d.b.a; not served), with the fork's up/down/level
// colours and paint styles.
package com.github.mikephil.charting.d.b;

import android.graphics.Paint;

import com.github.mikephil.charting.data.BarEntry;

public interface a extends e_2 {
    BarEntry getEntryForIndex(int index);

    BarEntry getEntryForXValue(float x, float closestToY);

    boolean isHighlightEnabled();

    int getHighLightColor();

    int getHighLightAlpha();

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();
}
