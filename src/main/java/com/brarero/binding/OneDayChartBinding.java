/*
 * Holds typed references to a layout with a OneDayView chart from the charting library, an
 * ImageView, a RelativeLayout container, a RecyclerView and an emptyText TextView. A subclass
 * passes the views to the protected constructor, which stores them in final public fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;

public abstract class OneDayChartBinding extends ViewDataBinding {
  @NonNull
  public final OneDayView chartView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Every parameter has a different type, so passing them in the wrong order fails to compile
   * rather than binding the wrong view.
   */
  protected OneDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneDayView chartView, ImageView iconView, RelativeLayout container,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.iconView = iconView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
