// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data, not served on Maven Central): the
// data of a combined chart; only its lines so far.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
