/*
 * Abstract base that exposes five row containers with their labels, plus a nested header binding,
 * as final fields. A subclass supplies them through the constructor, and each field is set once
 * and never changes.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowsBindingBase extends ViewDataBinding {
    public final RelativeLayout rowOne;
    public final TextView labelOne;
    public final RelativeLayout rowTwo;
    /**
     * A nested binding for the header, not a view. It sits between the row fields in the parameter
     * order as well.
     */
    public final BaseHeadBinding baseHead;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final RelativeLayout rowThree;
    public final TextView labelFour;
    public final RelativeLayout rowFour;
    public final TextView labelFive;
    public final RelativeLayout rowFive;

    /**
     * Parameters alternate between RelativeLayout and TextView, so a subclass that swaps two of
     * the same type still compiles but wires the wrong view. The order here decides which view
     * each field gets.
     */
    protected RelativeRowsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      RelativeLayout rowOne, TextView labelOne, RelativeLayout rowTwo, BaseHeadBinding baseHead,
                                      TextView labelTwo, TextView labelThree, RelativeLayout rowThree, TextView labelFour,
                                      RelativeLayout rowFour, TextView labelFive, RelativeLayout rowFive) {
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.rowTwo = rowTwo;
        this.baseHead = baseHead;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.rowThree = rowThree;
        this.labelFour = labelFour;
        this.rowFour = rowFour;
        this.labelFive = labelFive;
        this.rowFive = rowFive;
    }
}
