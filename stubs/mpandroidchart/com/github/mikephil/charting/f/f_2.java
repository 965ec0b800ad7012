// Stand-in for the chart fork's highlight-shown listener (f.f_2; not served).
package com.github.mikephil.charting.f;

public interface f_2 {
    void c(boolean shown);
}
