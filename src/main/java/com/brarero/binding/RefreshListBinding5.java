/*
 * Holds four views of one layout as public final non-null fields: a LinearLayout, a RecyclerView,
 * a SmartRefreshLayout and a TextView named emptyText. The protected constructor initializes
 * ViewDataBinding with the binding component, root and local field count and then stores each
 * view, so a subclass supplies them in this order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLinear, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinear = containerLinear;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
