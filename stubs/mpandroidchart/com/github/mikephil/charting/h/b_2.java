// Stand-in for the chart fork's dp helper (h.b_2; not served): dp to pixels for the given context.
package com.github.mikephil.charting.h;

import android.content.Context;

public class b_2 {
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
