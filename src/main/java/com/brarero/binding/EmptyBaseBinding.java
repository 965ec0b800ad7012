/*
 * Abstract holder for the views of a search screen plus one included TitleBarBinding. A concrete
 * subclass supplies them, and screen code reads the public final fields to handle input and fill
 * the three RecyclerViews.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the search page: an empty_view include, the search input with its clear icon, the history, hot-stock and result lists (a_search).
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public final android.widget.EditText edSearch;
    /**
     * titleBar is an included binding rather than a view; its views are reached through its own
     * fields.
     */
    public final com.brarero.binding.TitleBarBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView rvMySearch;
    public final android.widget.ImageView ivClear;
    public final android.widget.LinearLayout rootLayout;
    /**
     * An android ScrollView, not the NestedScrollView used in DetailPageBindingBase.
     */
    public final android.widget.ScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView rvHotStock;
    public final android.widget.TextView tvHistory;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView titleBack;
    public final androidx.recyclerview.widget.RecyclerView rvSearch;

    /**
     * The parameters follow the field order; the three RecyclerViews and three TextViews share
     * types, so a swapped argument still compiles and binds the wrong view.
     */
    protected EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edSearch
        , com.brarero.binding.TitleBarBinding titleBar
        , androidx.recyclerview.widget.RecyclerView rvMySearch
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout rootLayout
        , android.widget.ScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView rvHotStock
        , android.widget.TextView tvHistory
        , android.widget.TextView emptyText
        , android.widget.TextView titleBack
        , androidx.recyclerview.widget.RecyclerView rvSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.titleBar = titleBar;
        this.rvMySearch = rvMySearch;
        this.ivClear = ivClear;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.rvHotStock = rvHotStock;
        this.tvHistory = tvHistory;
        this.emptyText = emptyText;
        this.titleBack = titleBack;
        this.rvSearch = rvSearch;
    }
}
