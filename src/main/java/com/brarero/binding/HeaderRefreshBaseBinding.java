/*
 * Keeps ten public final view references supplied once at construction, after handing the binding
 * component, root view and observable-field count to ViewDataBinding. It holds no state beyond
 * these fields and binds no values itself.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the home page: the header bar with search and message (with its badge), the refreshable news list and the shimmer shown while loading (f_discover).
 */
public abstract class HeaderRefreshBaseBinding extends ViewDataBinding {
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView message;
    public final androidx.recyclerview.widget.RecyclerView rvNews;
    public final android.widget.RelativeLayout header;
    public final android.widget.ImageView toSearch;
    public final com.facebook.shimmer.ShimmerFrameLayout loadingLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final views.FakeBoldTextView titleText;
    /**
     * Typed as a plain View, so any view type in the layout can fill this reference.
     */
    public final android.view.View messageBadge;

    /**
     * Parameters run in the same order as the fields. message and toSearch are both ImageView, so
     * swapping those two arguments still compiles and silently points each field at the other
     * view.
     */
    protected HeaderRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.header.ClassicsHeader refreshHeader
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView message
        , androidx.recyclerview.widget.RecyclerView rvNews
        , android.widget.RelativeLayout header
        , android.widget.ImageView toSearch
        , com.facebook.shimmer.ShimmerFrameLayout loadingLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , views.FakeBoldTextView titleText
        , android.view.View messageBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.rootLayout = rootLayout;
        this.message = message;
        this.rvNews = rvNews;
        this.header = header;
        this.toSearch = toSearch;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.messageBadge = messageBadge;
    }
}
