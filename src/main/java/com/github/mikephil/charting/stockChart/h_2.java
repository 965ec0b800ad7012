/*
 * Adds to the base component a sparse array mapping integer keys to label strings, kept by
 * reference: g0 replaces it and f0 returns that same instance.
 */
package com.github.mikephil.charting.stockChart;

import android.util.SparseArray;

public class h_2 extends com.github.mikephil.charting.components.h_2 {
    private SparseArray<String> P;

    public SparseArray<String> f0() {
        return P;
    }

    public void g0(SparseArray<String> labels) {
        P = labels;
    }
}
