// Stand-in for MPAndroidChart's YAxis (not served): the fork's i_2 under its real name; its label positions are
// i_2's.
package com.github.mikephil.charting.components;

public class YAxis extends i_2 {
    public enum AxisDependency {LEFT, RIGHT}

    public static final class YAxisLabelPosition {
        public static final b_2 OUTSIDE_CHART = b_2.OUTSIDE_CHART;
        public static final b_2 INSIDE_CHART = b_2.INSIDE_CHART;
    }

    public final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }
}
