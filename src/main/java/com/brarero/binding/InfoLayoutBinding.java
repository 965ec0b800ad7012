/*
 * Keeps typed references to an info layout's title row, title and subtitle texts and four value
 * TextViews. The protected constructor hands the binding component, root and local field count to
 * ViewDataBinding before it fills the seven final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoLayoutBinding extends ViewDataBinding {
    public final RelativeLayout titleRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;

    /**
     * Only titleRow is a RelativeLayout. The six TextView arguments share one type, so the
     * compiler does not check their order.
     */
    protected InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleRow
        , TextView titleText
        , TextView subtitleText
        , TextView firstValue
        , TextView secondValue
        , TextView thirdValue
        , TextView fourthValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleRow = titleRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
