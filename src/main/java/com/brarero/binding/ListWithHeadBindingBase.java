/*
 * Holds the views of a screen with a header LinearLayout, an included head binding, a
 * RecyclerView, a SmartRefreshLayout and an empty-case text. They are stored once through the
 * constructor in public final fields; ListWithHeadBinding fills them from a mapped layout.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 带头部与列表的界面UI绑定基类。
 */
public abstract class ListWithHeadBindingBase extends ViewDataBinding {

  public final LinearLayout listHeader;
  public final BaseHeadBinding baseHead;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyText;

  protected ListWithHeadBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listHeader, BaseHeadBinding baseHead,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeader = listHeader;
    this.baseHead = baseHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
