/*
 * Holds the views of an intraday chart screen: a OneDayView chart, two FrameLayouts, a divider and
 * a RecyclerView. Each is passed once to the constructor and kept in a public final field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;

/**
 * 日内分时图界面UI绑定基类。
 */
public abstract class OneDayChartBindingBase extends ViewDataBinding {

  public final View dividerView;
  public final OneDayView oneDayView;
  public final FrameLayout chartFrame;
  public final FrameLayout chartFrameTwo;
  public final RecyclerView mingxiRv;

  /**
   * The two FrameLayout parameters share a type, so their order alone decides which field gets
   * which frame.
   */
  protected OneDayChartBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, OneDayView oneDayView,
      FrameLayout chartFrame, FrameLayout chartFrameTwo,
      RecyclerView mingxiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.oneDayView = oneDayView;
    this.chartFrame = chartFrame;
    this.chartFrameTwo = chartFrameTwo;
    this.mingxiRv = mingxiRv;
  }
}
