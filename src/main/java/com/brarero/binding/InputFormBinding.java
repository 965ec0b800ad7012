/*
 * Holds a nested BaseHeadBinding, two TextViews and an EditText, set once by a subclass
 * constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding searchText, android.widget.TextView inputLayout, android.widget.TextView createAccountText
        , android.widget.EditText newTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.inputLayout = inputLayout;
        this.createAccountText = createAccountText;
        this.newTextView = newTextView;
    }
    /**
     * searchText is a BaseHeadBinding, not a TextView; its own views are reached through that
     * binding.
     */
    public final com.brarero.binding.BaseHeadBinding searchText;
    /**
     * inputLayout is a TextView, and newTextView is an EditText, the only field here that takes
     * typed input.
     */
    public final android.widget.TextView inputLayout;
    public final android.widget.TextView createAccountText;
    public final android.widget.EditText newTextView;
}
