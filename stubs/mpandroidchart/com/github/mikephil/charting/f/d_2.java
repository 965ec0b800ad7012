// Stand-in for the chart fork's OnChartGestureListener (MPAndroidChart, renamed f.d_2; not served). The stand-in charts
// call a (gesture start), b (single tap), h (long press) and g (gesture end).
package com.github.mikephil.charting.f;

import android.view.MotionEvent;

public interface d_2 {
    void a(MotionEvent me, b_2.a lastPerformedGesture);

    void b(MotionEvent me);

    void c(MotionEvent me, float scaleX, float scaleY);

    void d(MotionEvent me, float dX, float dY);

    void e(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void f(MotionEvent me);

    void g(MotionEvent me, b_2.a lastPerformedGesture);

    void h(MotionEvent me);
}
