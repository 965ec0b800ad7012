// Stand-in for the chart fork's ViewPortHandler (MPAndroidChart, renamed h.m_2; not served): the content rectangle
// of a chart and its touch matrix.
package com.github.mikephil.charting.h;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class m_2 {
    public final RectF content = new RectF();
    private final Matrix touch = new Matrix();

    /** Content area: the view's size less the offsets. */
    public void setContent(float width, float height, float left, float top, float right, float bottom) {
        content.set(left, top, width - right, height - bottom);
    }

    public float h() {
        return content.left;
    }

    public float i() {
        return content.right;
    }

    public float j() {
        return content.top;
    }

    public float f() {
        return content.bottom;
    }

    public boolean A(float x) {
        return content.left <= x + 1;
    }

    public boolean B(float x) {
        return content.right >= (int) (x * 100f) / 100f - 1;
    }

    public boolean C(float y) {
        return content.top <= y;
    }

    public boolean z(float y) {
        return content.bottom >= (int) (y * 100f) / 100f;
    }

    public boolean E(float y) {
        return C(y) && z(y);
    }

    public boolean y(float x, float y) {
        return A(x) && B(x) && E(y);
    }

    public Matrix p() {
        return touch;
    }

    public Matrix K(Matrix matrix, View chart, boolean invalidate) {
        touch.set(matrix);
        if (invalidate) chart.invalidate();
        return touch;
    }
}
