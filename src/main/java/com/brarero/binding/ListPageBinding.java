/*
 * Holds four views and one nested BaseHeadBinding of a layout, set once by a subclass;
 * ListPageWithHeadBinding is one such subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding {

    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout recyclerView, com.brarero.binding.BaseHeadBinding appbar, androidx.recyclerview.widget.RecyclerView staticContentLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout authorTitle, android.widget.TextView refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.appbar = appbar;
        this.staticContentLayout = staticContentLayout;
        this.authorTitle = authorTitle;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Field names and types differ here: recyclerView is a LinearLayout, staticContentLayout is
     * the RecyclerView, authorTitle is the SmartRefreshLayout and refreshLayout is a TextView, so
     * go by the declared types.
     */
    public final android.widget.LinearLayout recyclerView;
    public final com.brarero.binding.BaseHeadBinding appbar;
    public final androidx.recyclerview.widget.RecyclerView staticContentLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout authorTitle;
    public final android.widget.TextView refreshLayout;
}
