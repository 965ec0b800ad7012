/*
 * Declares the withdrawal page's view holders: a base_head child binding, a SmartRefreshLayout, a
 * RecyclerView and a remind TextView. A concrete subclass supplies them through the protected
 * constructor after ViewDataBinding is set up.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the withdrawal page: a base_head include, the refreshable account list and the remind text.
 */
public abstract class ExtractCapitalBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView remindText;

    protected ExtractCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView remindText
        ) {
        // Each field is final and assigned only here, so the subclass must pass every view in this
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.remindText = remindText;
    }
}
