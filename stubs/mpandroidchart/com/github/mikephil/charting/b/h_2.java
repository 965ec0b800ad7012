// Stand-in for the chart fork's volume axis formatter (b.h_2; not served): volumes written as h.h_2 writes them.
package com.github.mikephil.charting.b;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;

public class h_2 implements d_2 {
    private final Context context;
    private final String code;

    public h_2(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public String a(float value, AxisBase axis) {
        return com.github.mikephil.charting.h.h_2.c(context, code, value);
    }
}
