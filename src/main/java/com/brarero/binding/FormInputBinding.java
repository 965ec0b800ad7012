/*
 * Stores twelve view references for a form screen, each set once in the constructor and exposed as
 * a public final field for the screen code to read. A concrete subclass finds the views in the
 * inflated layout and passes them in the declared parameter order, so the argument order there
 * must match this constructor. The class binds no values and leaves dirty tracking to the
 * subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the add-alert form: a base_head include, the stock row, the four price and change inputs with their labels, the hint and the submit button.
 */
public abstract class FormInputBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a view; its own views are reached
     * through it.
     */
    public final BaseHeadBinding headLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.EditText inputOne;
    public final android.widget.EditText inputTwo;
    public final android.widget.EditText inputThree;
    public final android.widget.EditText inputFour;
    public final android.widget.TextView hintText;
    public final android.widget.TextView submitButton;

    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding headLayout
        , android.widget.TextView titleText
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.LinearLayout formLayout
        , android.widget.EditText inputOne
        , android.widget.EditText inputTwo
        , android.widget.EditText inputThree
        , android.widget.EditText inputFour
        , android.widget.TextView hintText
        , android.widget.TextView submitButton
        ) {
        // The subclass decides how many observable local fields exist and passes the count
        // through.
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.titleText = titleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.formLayout = formLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }
}
