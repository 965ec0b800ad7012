/*
 * Abstract binding whose constructor passes the component, root and field count to
 * ViewDataBinding, then stores its three views as final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.NewRv;

/**
 * Holds the included titleBar binding, a NewRv list and the all-stock link text.
 */
public abstract class MarketListBinding extends ViewDataBinding {
    /**
     * titleBar is itself a binding rather than a view, so the header's own views are reached
     * through its fields.
     */
    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final NewRv rvList;
    @NonNull
    public final TextView tvAllStock;
    protected MarketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHeadBinding titleBar, NewRv rvList, TextView tvAllStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rvList = rvList;
        this.tvAllStock = tvAllStock;
    }
}
