package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.KLineView;

/**
 * Holds a KLineView, two LinearLayouts and sixteen numbered text views.
 */
public abstract class FragmentKlineBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final KLineView klineView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    /**
     * Parameters are positional, and sixteen of them are TextViews. textView3 comes after
     * klineView, and textView4 onward come after the two layouts. Any swap among same-typed
     * arguments still compiles and silently binds the wrong view, so the caller's order must match
     * this list exactly.
     */
    protected FragmentKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, TextView textView2, KLineView klineView, TextView textView3,
            LinearLayout layout1, LinearLayout layout2, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.klineView = klineView;
        this.textView3 = textView3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }
}
