// Stand-in for the chart fork's custom gesture callback (f.c_2; not served): the two chart gestures a screen acts on.
package com.github.mikephil.charting.f;

public interface c_2 {
    void a();

    void b();
}
