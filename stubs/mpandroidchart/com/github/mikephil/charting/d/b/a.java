// Stand-in for the chart fork's IBarDataSet (MPAndroidChart, renamed d.b.a; not served), with the fork's up/down/level
// colours and paint styles.
package com.github.mikephil.charting.d.b;

import android.graphics.Paint;

public interface a extends e_2 {
    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();
}
