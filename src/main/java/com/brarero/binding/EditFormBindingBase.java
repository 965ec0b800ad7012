/*
 * Abstract base holding the views of an edit form (a button, two inputs, a title, a hint and an
 * icon) plus a nested header binding. A subclass resolves them and passes them in once, and they
 * never change afterwards.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final EditText inputField;
    public final TextView titleText;
    public final BaseHeadBinding baseHead;
    public final EditText secondInputField;
    public final TextView hintText;
    public final ImageView iconImage;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks. baseHead is a nested binding object rather than a view, and the argument order must
     * match what each subclass passes.
     */
    protected EditFormBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  Button actionButton, EditText inputField, TextView titleText, BaseHeadBinding baseHead,
                                  EditText secondInputField, TextView hintText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.baseHead = baseHead;
        this.secondInputField = secondInputField;
        this.hintText = hintText;
        this.iconImage = iconImage;
    }
}
