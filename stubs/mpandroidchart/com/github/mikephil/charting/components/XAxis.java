// Stand-in for MPAndroidChart's XAxis (not served).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM}

    public XAxisPosition position = XAxisPosition.TOP;

    public void e0(XAxisPosition position) {
        this.position = position;
    }

    /**
     * Ignores the flag, which MPAndroidChart keeps to stop edge labels being clipped.
     */
    public void d0(boolean avoidFirstLastClipping) {
    }
}
