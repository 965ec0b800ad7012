/*
 * Abstract base for a list-with-input layout, holding a LinearLayout container, the included
 * header's BaseHeadBinding, a Button, a RecyclerView and an EditText, each set once from the
 * constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListEditBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final com.brarero.binding.BaseHeadBinding header;
    public final android.widget.Button submitButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.EditText inputField;

    /**
     * Subclasses must pass the five references in this order; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ListEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.brarero.binding.BaseHeadBinding header
        , android.widget.Button submitButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText inputField
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
    }

}
