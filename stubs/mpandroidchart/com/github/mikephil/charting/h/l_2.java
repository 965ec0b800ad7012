// Stand-in for the chart fork's Utils (MPAndroidChart, renamed h.l_2; not served): dp to pixels and text sizes.
package com.github.mikephil.charting.h;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class l_2 {
    public static float f(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int d(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int a(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
