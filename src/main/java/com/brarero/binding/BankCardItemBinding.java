package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a bank card row: the bank icon, its name and the card number (item_bankcardlist).
 */
public abstract class BankCardItemBinding extends ViewDataBinding {
    public final android.widget.TextView codeText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameText;

    protected BankCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView codeText
        , android.widget.ImageView iconView
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
