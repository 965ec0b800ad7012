/*
 * Stores the set-password views in public final fields that subclasses fill once through the
 * constructor. Nothing here observes or rebinds; that is left to the subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, two password inputs each with a show-password check, and the submit button (a_set_password).
 */
public abstract class AccountSettingsBindingBase extends ViewDataBinding {
    public final android.widget.CheckBox firstEye;
    public final android.widget.CheckBox secondEye;
    public final android.widget.Button submitButton;
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final android.widget.EditText firstInput;
    public final android.widget.EditText secondInput;

    /**
     * Subclasses must pass views in this order. The two CheckBoxes share a type, and so do the two
     * EditTexts, so swapping either pair still compiles but wires the wrong view.
     */
    protected AccountSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox firstEye
        , android.widget.CheckBox secondEye
        , android.widget.Button submitButton
        , com.brarero.binding.BaseHeadBinding baseHead
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEye = firstEye;
        this.secondEye = secondEye;
        this.submitButton = submitButton;
        this.baseHead = baseHead;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
