/*
 * Holds four references for a refreshable list screen: an outer LinearLayout, a title TextView, a
 * plain RecyclerView and a SmartRefreshLayout. They are passed in this order to the constructor
 * and kept in public final fields. The only difference from ListedRefreshBindingBase is the list's
 * type.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新列表界面UI绑定基类。
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

  public final LinearLayout listLayout;
  public final TextView titleText;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  protected RefreshListBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, TextView titleText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
