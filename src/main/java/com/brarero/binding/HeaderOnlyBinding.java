/*
 * Abstract base exposing one reference, header, which is the BaseHeadBinding of an included header
 * layout rather than a view; the constructor stores it after ViewDataBinding is set up.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderOnlyBinding extends ViewDataBinding {
    public final com.brarero.binding.BaseHeadBinding header;

    protected HeaderOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

}
