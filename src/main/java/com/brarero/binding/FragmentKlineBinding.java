/*
 * Abstract binding for a candlestick chart fragment. It holds a KLineView, text views for the
 * open, high, low, close, change, change-percent, volume and amount values, a tips layout, a
 * full-screen layout, and a row of text views named before, after and none plus minute, daily,
 * weekly, monthly and yearly. No logic runs here: the constructor copies each argument into its
 * final field once.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.KLineView;

public abstract class FragmentKlineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOpenValue;
    @NonNull
    public final TextView tvHighValue;
    @NonNull
    public final KLineView kchartView;
    @NonNull
    public final TextView tvLowValue;
    /**
     * llTips and llFullscreen are both LinearLayouts and sit next to each other in the argument
     * list, so swapping them compiles unnoticed.
     */
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final LinearLayout llFullscreen;
    @NonNull
    public final TextView tvCloseValue;
    @NonNull
    public final TextView tvChangeValue;
    @NonNull
    public final TextView tvChangePercent;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBefore;
    @NonNull
    public final TextView tvAfter;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvDaily;
    @NonNull
    public final TextView tvWeekly;
    @NonNull
    public final TextView tvMonthly;
    @NonNull
    public final TextView tvYearly;
    /**
     * Parameters are positional, and sixteen of them are TextViews. tvLowValue comes after
     * kchartView, and tvCloseValue onward come after the two layouts. Any swap among same-typed
     * arguments still compiles and silently binds the wrong view, so the caller's order must match
     * this list exactly.
     */
    protected FragmentKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOpenValue, TextView tvHighValue, KLineView kchartView, TextView tvLowValue,
            LinearLayout llTips, LinearLayout llFullscreen, TextView tvCloseValue, TextView tvChangeValue,
            TextView tvChangePercent, TextView tvVolume, TextView tvAmount, TextView tvBefore,
            TextView tvAfter, TextView tvNone, TextView tvMinute, TextView tvDaily,
            TextView tvWeekly, TextView tvMonthly, TextView tvYearly) {
        // The superclass is set up first with the root and field count. The view fields are final,
        // so the set of views is fixed for each instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOpenValue = tvOpenValue;
        this.tvHighValue = tvHighValue;
        this.kchartView = kchartView;
        this.tvLowValue = tvLowValue;
        this.llTips = llTips;
        this.llFullscreen = llFullscreen;
        this.tvCloseValue = tvCloseValue;
        this.tvChangeValue = tvChangeValue;
        this.tvChangePercent = tvChangePercent;
        this.tvVolume = tvVolume;
        this.tvAmount = tvAmount;
        // tvBefore, tvAfter and tvNone follow tvAmount and come before the five period texts. A
        // subclass passing views by slot must keep this grouping.
        this.tvBefore = tvBefore;
        this.tvAfter = tvAfter;
        this.tvNone = tvNone;
        this.tvMinute = tvMinute;
        this.tvDaily = tvDaily;
        this.tvWeekly = tvWeekly;
        this.tvMonthly = tvMonthly;
        this.tvYearly = tvYearly;
    }
}
