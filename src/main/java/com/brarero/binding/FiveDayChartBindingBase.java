/*
 * Wraps the single FiveDayView chart of a five-day chart screen, stored once through the
 * constructor and read through the public final field.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.FiveDayView;

/**
 * 五日分时图界面UI绑定基类。
 */
public abstract class FiveDayChartBindingBase extends ViewDataBinding {

  public final FiveDayView fiveDayChart;

  protected FiveDayChartBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FiveDayView fiveDayChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveDayChart = fiveDayChart;
  }
}
