/*
 * Holds a grid of statistics: nine label TextViews, twelve value TextViews, an action
 * RelativeLayout and a nested BaseHeadBinding. The protected constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each argument in the field
 * of the same name. There are more value views than label views, so the two sets do not pair one
 * to one by number.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsBinding extends ViewDataBinding {
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    /**
     * valueTen to valueTwelve have no labelTen to labelTwelve counterpart in this class.
     */
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueNine;
    public final TextView valueTen;
    public final TextView valueEleven;
    public final TextView valueTwelve;
    public final RelativeLayout actionLayout;
    public final BaseHeadBinding headBinding;

    /**
     * Twenty-one TextView parameters come in, broken only by headBinding after labelNine and
     * actionLayout after valueThree. Any two TextView arguments can trade places without a compile
     * error, so keep the One to Twelve sequence exact.
     */
    protected BaseStatsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView labelOne
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , android.widget.TextView labelFour
            , android.widget.TextView labelFive
            , android.widget.TextView labelSix
            , android.widget.TextView labelSeven
            , android.widget.TextView labelEight
            , android.widget.TextView labelNine
            , BaseHeadBinding headBinding
            , android.widget.TextView valueOne
            , android.widget.TextView valueTwo
            , android.widget.TextView valueThree
            , android.widget.RelativeLayout actionLayout
            , android.widget.TextView valueFour
            , android.widget.TextView valueFive
            , android.widget.TextView valueSix
            , android.widget.TextView valueSeven
            , android.widget.TextView valueEight
            , android.widget.TextView valueNine
            , android.widget.TextView valueTen
            , android.widget.TextView valueEleven
            , android.widget.TextView valueTwelve
            ) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        // actionLayout and headBinding are passed in the middle of the list but assigned last.
        // Each final field is written exactly once, so the order of assignment has no effect.
        this.actionLayout = actionLayout;
        this.headBinding = headBinding;
    }

}
