/*
 * Keeps a group of charts showing the same viewport as one source chart. Each of the eight
 * MotionEvent callbacks first calls syncViewports, which reads the source chart's nine viewport
 * matrix values and writes them into every visible chart in the array. The b and f callbacks also
 * notify the c_2 callback, depending on phase. The g and h callbacks report to the optional f_2
 * listener, so that listener only hears events after setListener has run.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

/**
 * 图表联动监听类：同步多个Chart的视口状态
 */
public class ChartSyncListener implements com.github.mikephil.charting.f.d_2 {

    private final Chart sourceChart;// 同步源图表
    private final Chart[] charts;
    private final com.github.mikephil.charting.f.c_2 callback;
    /**
     * Selects which callback method fires: 0 lets b call callback.a(), and 1 lets f call
     * callback.b(). Any other value fires neither.
     */
    private final int phase;
    private com.github.mikephil.charting.f.f_2 listener;


    public ChartSyncListener(com.github.mikephil.charting.f.c_2 callback, int phase, Chart sourceChart, Chart[] chartCollection) {
        this.sourceChart = sourceChart;

        this.charts = chartCollection;
        this.callback = callback;
        this.phase = phase;
    }

    @Override
    public void a(MotionEvent me, com.github.mikephil.charting.f.b_2.a lastPerformedGesture) {
        syncViewports();
    }

    @Override
    public void b(MotionEvent me) {
        syncViewports();
        if (phase == 0) {
            if (callback != null) {
                callback.a();
            }
        }
    }

    @Override
    public void c(MotionEvent me, float scaleX, float scaleY) {
        syncViewports();
    }

    @Override
    public void d(MotionEvent me, float dX, float dY) {
        syncViewports();
    }

    @Override
    public void e(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncViewports();
    }

    @Override
    public void f(MotionEvent me) {
        syncViewports();
        if (phase == 1) {
            if (callback != null) {
                callback.b();
            }
        }
    }

    @Override
    public void g(MotionEvent me, com.github.mikephil.charting.f.b_2.a lastPerformedGesture) {
        syncViewports();

        // Skipped when there is no source chart or the last gesture was a single tap; in that case
        // listener.c(false) is not called either.
        if (sourceChart != null && lastPerformedGesture != com.github.mikephil.charting.f.b_2.a.SINGLE_TAP) {
            sourceChart.r(null, true);
            if (listener != null) {
                listener.c(false);
            }
        }
    }

    @Override
    public void h(MotionEvent me) {
        syncViewports();
        if (listener != null) {
            listener.c(true);
        }

    }

    public void setListener(com.github.mikephil.charting.f.f_2 listener) {
        this.listener = listener;
    }

    // 同步所有图表视口：将源图表的缩放/位移状态同步到其他图表
    public void syncViewports() {
        // With a null array nothing is synced and no matrix is touched.
        if (charts == null) return;


        float[] sourceValues = new float[9];
        float[] otherValues = new float[9];

        // 获取源图表视口矩阵值
        sourceChart.getViewPortHandler().p().getValues(sourceValues);

        // 遍历其他图表，同步视口矩阵
        for (Chart chart : charts) {
            // Charts that are INVISIBLE or GONE are skipped and keep their old viewport until a
            // later sync runs while they are visible.
            if (chart.getVisibility() == View.VISIBLE) {
                // 获取当前图表视口矩阵
                Matrix matrix = chart.getViewPortHandler().p();
                matrix.getValues(otherValues);

                // All nine values are replaced, so the target's scale, skew and translation become
                // identical to the source's, and whatever getValues read into otherValues is fully
                // overwritten. setValues then runs before K, so K is given the already synced
                // matrix.
                otherValues[0] = sourceValues[0];
                otherValues[1] = sourceValues[1];
                otherValues[2] = sourceValues[2];
                otherValues[3] = sourceValues[3];
                otherValues[4] = sourceValues[4];
                otherValues[5] = sourceValues[5];
                otherValues[6] = sourceValues[6];
                otherValues[7] = sourceValues[7];
                otherValues[8] = sourceValues[8];
                // 应用同步后的矩阵
                matrix.setValues(otherValues);
                // 刷新图表视口
                chart.getViewPortHandler().K(matrix, chart, true);
            }
        }
    }


}
