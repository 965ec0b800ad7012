// Stand-in for MPAndroidChart's DataRenderer (not served; the fork's name is not used by the code): draws a chart's
// data into its view port.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.h.m_2;

public abstract class DataRenderer {
    protected m_2 a_4;
    protected ChartAnimator b;
    protected Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, m_2 viewPortHandler) {
        a_4 = viewPortHandler;
        b = animator;
        c.setStyle(Paint.Style.STROKE);
    }

    public abstract void b(Canvas canvas);

    /** Draws what goes on top of the data; the plain renderers have nothing. */
    public void f(Canvas canvas) {
    }

    /** Styles the value text for the set; the stand-in's sets carry no text style. */
    protected void a(com.github.mikephil.charting.d.b.e_2 set) {
    }

    /** Draws the highlighted values; the plain renderers leave them to the markers. */
    public void d(Canvas canvas, com.github.mikephil.charting.c.d_2[] indices) {
    }
}
