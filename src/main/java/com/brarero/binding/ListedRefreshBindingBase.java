/*
 * Holds four references for a refreshable list screen: an outer LinearLayout, a title TextView, a
 * ListedRecyclerView and a SmartRefreshLayout. The subclass passes them in this order, and the
 * constructor keeps them in public final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ListedRecyclerView;

/**
 * 可刷新列表界面UI绑定基类。
 */
public abstract class ListedRefreshBindingBase extends ViewDataBinding {

  public final LinearLayout listLayout;
  public final TextView titleText;
  public final ListedRecyclerView listedView;
  public final SmartRefreshLayout refreshLayout;

  protected ListedRefreshBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, TextView titleText,
      ListedRecyclerView listedView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.listedView = listedView;
    this.refreshLayout = refreshLayout;
  }
}
