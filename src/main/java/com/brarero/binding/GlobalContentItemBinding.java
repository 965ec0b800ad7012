/*
 * Stores four view references for one row, set once by the constructor from the views a concrete
 * subclass finds and exposed as public final fields; it binds no values itself.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a global index row: the flag image, the name, the price and the change (item_globalcontent).
 */
public abstract class GlobalContentItemBinding extends ViewDataBinding {
    public final android.widget.TextView changeText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView name;
    public final android.widget.TextView price;

    protected GlobalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView changeText
        , android.widget.ImageView avatarImage
        , android.widget.TextView name
        , android.widget.TextView price
        ) {
        // The local field count comes from the subclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeText = changeText;
        this.avatarImage = avatarImage;
        this.name = name;
        this.price = price;
    }
}
