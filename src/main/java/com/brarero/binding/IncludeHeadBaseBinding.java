/*
 * Stores a text view, a nested header binding and a RecyclerView as public final fields, set once
 * after the ViewDataBinding super call.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, the bank card list and the add-card text (a_bankcard).
 */
public abstract class IncludeHeadBaseBinding extends ViewDataBinding {
    public final android.widget.TextView addCardButton;
    /**
     * Typed as a nested binding rather than a view, so it keeps its own pending-binding state
     * apart from this object.
     */
    public final BaseHeadBinding headBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected IncludeHeadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addCardButton
        , BaseHeadBinding headBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButton = addCardButton;
        this.headBinding = headBinding;
        this.recyclerView = recyclerView;
    }
}
