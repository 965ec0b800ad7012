// Stand-in for the chart fork's YAxis (MPAndroidChart, renamed components.i_2; not served): label position, which
// edge labels show, and whether the edge labels sit on the content's edges.
package com.github.mikephil.charting.components;

public class i_2 extends AxisBase {
    public enum b_2 {OUTSIDE_CHART, INSIDE_CHART}

    private b_2 position = b_2.OUTSIDE_CHART;
    private boolean drawTop = true;
    private boolean edgeLabels;

    public void t0(b_2 position) {
        this.position = position;
    }

    public b_2 b0() {
        return position;
    }

    public void r0(boolean enabled) {
        drawTop = enabled;
    }

    public boolean m0() {
        return drawTop;
    }

    public boolean k0() {
        return true;
    }

    public void u0(boolean enabled) {
        edgeLabels = enabled;
    }

    public boolean p0() {
        return edgeLabels;
    }
}
