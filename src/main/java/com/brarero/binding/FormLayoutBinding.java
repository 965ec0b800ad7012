/*
 * Declares typed view fields for a form screen: an EditText input and its RelativeLayout row, icon
 * and back images, label, hint, help and footer texts, submit and cancel TextViews, and the
 * binding of an included header. FormBindingImpl fills them from its mapped slots through the
 * protected constructor, which hands its first three arguments to ViewDataBinding and then sets
 * each of the fourteen final fields once.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView backImage;
    public final TextView hintText;
    public final TextView labelText;
    public final ImageView iconImage;
    public final RelativeLayout inputRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final EditText inputEdit;
    /**
     * This is a binding object rather than a View. FormBindingImpl forwards its own n and o calls
     * to it, so pending work in the header also counts as pending for the form.
     */
    public final BaseHeadBinding baseHead;
    public final TextView submitButton;
    public final TextView cancelButton;
    public final TextView footerText;
    public final TextView helpText;

    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView backImage
        , TextView hintText
        , TextView labelText
        , ImageView iconImage
        , RelativeLayout inputRow
        , TextView firstLabel
        , TextView secondLabel
        , EditText inputEdit
        , BaseHeadBinding baseHead
        , TextView submitButton
        , TextView cancelButton
        , TextView footerText
        , TextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.hintText = hintText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.inputRow = inputRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.inputEdit = inputEdit;
        this.baseHead = baseHead;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
        this.helpText = helpText;
    }
}
