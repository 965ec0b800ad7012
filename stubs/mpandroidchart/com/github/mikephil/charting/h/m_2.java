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

    /** In bounds on the left, on the right, at the top, at the bottom: within a pixel of the content. */
    public boolean A(float x) {
        return x >= content.left - 1;
    }

    public boolean B(float x) {
        return x <= content.right + 1;
    }

    public boolean C(float y) {
        return y >= content.top - 1;
    }

    public boolean z(float y) {
        return y <= content.bottom + 1;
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
