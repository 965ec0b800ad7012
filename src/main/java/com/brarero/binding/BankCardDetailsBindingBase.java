/*
 * Gives a bank card detail screen typed access to its views and its included header's binding, as
 * public final fields. A subclass passes all of them to the protected constructor, which hands the
 * first three arguments to ViewDataBinding and stores each reference unchanged, so the fields
 * cannot be reassigned afterwards.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a bank card's details: a base_head include, the bank icon and name, the account with its show/hide eye, the area, address, bank code and SWIFT code rows.
 */
public abstract class BankCardDetailsBindingBase extends ViewDataBinding {
    /**
     * The included header's binding, not a view; its fields give access to the header's views.
     */
    public final BaseHeadBinding baseHead;
    public final android.widget.ImageView bankIcon;
    public final android.widget.TextView bankName;
    public final android.widget.TextView accountText;
    /**
     * Typed FrameLayout, separate from the ImageView held in eyeIcon.
     */
    public final android.widget.FrameLayout eyeButton;
    public final android.widget.ImageView eyeIcon;
    public final android.widget.TextView areaText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView bankCodeText;
    /**
     * A LinearLayout, separate from swiftText, which is the TextView of the SWIFT row.
     */
    public final android.widget.LinearLayout swiftCodeView;
    public final android.widget.TextView swiftText;

    protected BankCardDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , android.widget.ImageView bankIcon
        , android.widget.TextView bankName
        , android.widget.TextView accountText
        , android.widget.FrameLayout eyeButton
        , android.widget.ImageView eyeIcon
        , android.widget.TextView areaText
        , android.widget.TextView addressText
        , android.widget.TextView bankCodeText
        , android.widget.LinearLayout swiftCodeView
        , android.widget.TextView swiftText
        ) {
        // Must come first; ViewDataBinding keeps the component, root and local-field count used
        // for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.accountText = accountText;
        this.eyeButton = eyeButton;
        this.eyeIcon = eyeIcon;
        this.areaText = areaText;
        this.addressText = addressText;
        this.bankCodeText = bankCodeText;
        this.swiftCodeView = swiftCodeView;
        this.swiftText = swiftText;
    }
}
