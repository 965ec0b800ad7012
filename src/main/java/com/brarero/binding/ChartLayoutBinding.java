/*
 * Holds typed references to the views of a chart screen: a LineChart and its LinearLayout
 * container, a SlidingTabLayout with a MyViewPager, text views for title, subtitle, date, value,
 * unit, min, max and average, and a share ImageView. A concrete subclass finds these views and
 * hands them to the protected constructor. That constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then fills the thirteen final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;

import views.MyViewPager;

public abstract class ChartLayoutBinding extends ViewDataBinding {
    public final LineChart lineChart;
    public final LinearLayout chartContainer;
    public final TextView titleText;
    public final SlidingTabLayout tabLayout;
    public final TextView subtitleText;
    public final MyViewPager pager;
    public final TextView dateText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView minText;
    public final TextView maxText;
    public final TextView avgText;
    public final ImageView shareImage;

    /**
     * Views are stored exactly as passed, with no null check. Because the fields are final, this
     * constructor is the only place they can be set.
     */
    protected ChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart lineChart
        , LinearLayout chartContainer
        , TextView titleText
        , SlidingTabLayout tabLayout
        , TextView subtitleText
        , MyViewPager pager
        , TextView dateText
        , TextView valueText
        , TextView unitText
        , TextView minText
        , TextView maxText
        , TextView avgText
        , ImageView shareImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.dateText = dateText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.minText = minText;
        this.maxText = maxText;
        this.avgText = avgText;
        this.shareImage = shareImage;
    }
}
