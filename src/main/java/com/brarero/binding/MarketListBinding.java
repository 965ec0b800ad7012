package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.NewRv;

/**
 * Holds the included baseHead binding, a NewRv list and a text view for the empty state.
 */
public abstract class MarketListBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final NewRv recycler;
    @NonNull
    public final TextView emptyText;
    /**
     * Each field is set once here.
     */
    protected MarketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHeadBinding baseHead, NewRv recycler, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }
}
