/*
 * Stores the three view references passed to its constructor as public final fields, after handing
 * the binding component, root view and observable-field count to ViewDataBinding; it holds no
 * other state and binds no values itself.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a bottom tab: its icon and its bold label (tab_view).
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout rootLayout;
    public final views.FakeBoldTextView labelText;

    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout rootLayout
        , views.FakeBoldTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
