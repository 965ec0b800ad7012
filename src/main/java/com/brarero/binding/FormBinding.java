/*
 * Abstract base holding 18 final public references to the views of a form layout, typed as
 * ImageView, CheckBox, EditText, TextView, LinearLayout and a SmartLoadingView. A subclass locates
 * and casts the views, then passes them in the constructor's parameter order. The constructor
 * forwards the component, root and local field count to ViewDataBinding and then stores each
 * reference once. It implements none of ViewDataBinding's abstract binding methods, so a concrete
 * subclass must supply them.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final android.widget.ImageView iconBack;
    public final android.widget.CheckBox checkAgree;
    public final android.widget.ImageView iconClear;
    public final android.widget.EditText inputName;
    public final android.widget.EditText inputPhone;
    public final android.widget.EditText inputCode;
    public final android.widget.TextView textSend;
    public final android.widget.ImageView iconHelp;
    public final com.lihang.smartloadview.SmartLoadingView loadingView;
    public final android.widget.LinearLayout layoutForm;
    public final android.widget.LinearLayout layoutSubmit;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textHint;
    public final android.widget.LinearLayout layoutExtra;
    public final android.widget.TextView textLeft;
    public final android.widget.TextView textRight;
    public final android.widget.ImageView iconArrow;
    public final android.widget.LinearLayout layoutFooter;

    /**
     * Parameter order is the contract with subclasses: each argument goes to the field of the same
     * name. The fields are final, so they are set only here, and a null argument leaves its field
     * null for the life of the binding.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconBack
        , android.widget.CheckBox checkAgree
        , android.widget.ImageView iconClear
        , android.widget.EditText inputName
        , android.widget.EditText inputPhone
        , android.widget.EditText inputCode
        , android.widget.TextView textSend
        , android.widget.ImageView iconHelp
        , com.lihang.smartloadview.SmartLoadingView loadingView
        , android.widget.LinearLayout layoutForm
        , android.widget.LinearLayout layoutSubmit
        , android.widget.TextView textTitle
        , android.widget.TextView textHint
        , android.widget.LinearLayout layoutExtra
        , android.widget.TextView textLeft
        , android.widget.TextView textRight
        , android.widget.ImageView iconArrow
        , android.widget.LinearLayout layoutFooter
        ) {
        // _localFieldCount is the number of observable field slots that ViewDataBinding reserves
        // for the subclass; it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.checkAgree = checkAgree;
        this.iconClear = iconClear;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputCode = inputCode;
        this.textSend = textSend;
        this.iconHelp = iconHelp;
        this.loadingView = loadingView;
        this.layoutForm = layoutForm;
        this.layoutSubmit = layoutSubmit;
        this.textTitle = textTitle;
        this.textHint = textHint;
        this.layoutExtra = layoutExtra;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.iconArrow = iconArrow;
        this.layoutFooter = layoutFooter;
    }

}
