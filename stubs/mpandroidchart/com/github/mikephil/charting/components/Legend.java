// Stand-in for MPAndroidChart's Legend (not served): charts draw none; g(false) turns it off.
package com.github.mikephil.charting.components;

public class Legend {
    public void g(boolean enabled) {
    }
}
