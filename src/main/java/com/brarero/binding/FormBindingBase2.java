/*
 * Abstract base for a form with two checkboxes, five text inputs, four labels, two icons, a
 * content container and a nested header binding. A subclass looks the views up and hands them to
 * the constructor once, and after that they are exposed as final public fields for callers to read
 * and update directly.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase2 extends ViewDataBinding {
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextView titleText;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    /**
     * Holds the nested binding for an included header, not a view. The subclass that constructs
     * this base must also register it as a contained binding.
     */
    public final BaseHeadBinding baseHead;
    public final TextView labelOne;
    public final ImageView iconOne;
    public final LinearLayout contentLayout;
    public final TextView labelTwo;
    public final ImageView iconTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Assigns each argument to the field of the same role in declaration order. A subclass must
     * pass its views in exactly this parameter order, because many parameters share a type and a
     * swapped pair would still compile.
     */
    protected FormBindingBase2(Object bindingComponent, View root, int localFieldCount,
                               CheckBox firstCheckBox, CheckBox secondCheckBox, TextView titleText,
                               EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
                               EditText inputFive, BaseHeadBinding baseHead, TextView labelOne, ImageView iconOne,
                               LinearLayout contentLayout, TextView labelTwo, ImageView iconTwo,
                               TextView labelThree, TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.titleText = titleText;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.baseHead = baseHead;
        this.labelOne = labelOne;
        this.iconOne = iconOne;
        this.contentLayout = contentLayout;
        this.labelTwo = labelTwo;
        this.iconTwo = iconTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
