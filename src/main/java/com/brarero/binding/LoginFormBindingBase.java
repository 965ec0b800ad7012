/*
 * Holds direct references to the seven views of a password form as final public fields, so a
 * subclass passes them in once and callers read them directly. It adds no binding logic of its
 * own.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a password form: back icon, title, two inputs each with a show-password check, and the submit button (a_pwd).
 */
public abstract class LoginFormBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backImage;
    public final android.widget.CheckBox firstEye;
    public final android.widget.CheckBox secondEye;
    public final android.widget.Button submitButton;
    public final android.widget.EditText firstInput;
    public final android.widget.EditText secondInput;
    public final android.widget.TextView titleText;

    /**
     * The binding component and _localFieldCount go straight to ViewDataBinding, and the views are
     * stored in the order given, so a subclass must cast each mapped view to the parameter type in
     * this same order.
     */
    protected LoginFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.CheckBox firstEye
        , android.widget.CheckBox secondEye
        , android.widget.Button submitButton
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.firstEye = firstEye;
        this.secondEye = secondEye;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
    }
}
