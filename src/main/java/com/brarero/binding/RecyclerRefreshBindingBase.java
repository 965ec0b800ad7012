/*
 * Abstract holder for a refreshable list: the SmartRefreshLayout, its RecyclerView, an empty view
 * with its text and a notice TextView. All are final public fields that a subclass sets once.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the hot-stock list: the refresh layout, the RecyclerView, the empty view and the market notice (f_markhotstock).
 */
public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView marketNoticeText;

    /**
     * emptyText and marketNoticeText are adjacent TextViews, so passing them swapped compiles and
     * shows each text in the other's view.
     */
    protected RecyclerRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.TextView marketNoticeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.marketNoticeText = marketNoticeText;
    }
}
