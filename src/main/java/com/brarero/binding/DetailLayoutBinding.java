/*
 * Gives typed access to the views of a detail layout: title, subtitle and label texts, a header
 * LinearLayout and nine value TextViews named first through ninth. The protected constructor
 * passes its first three arguments to ViewDataBinding, because Java requires super to run before
 * any field is set, and then assigns each of the thirteen final fields once.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView firstValue;
    public final LinearLayout headerLayout;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView sixthValue;
    public final TextView seventhValue;
    public final TextView eighthValue;
    public final TextView ninthValue;

    /**
     * headerLayout is the fifth view argument, between firstValue and secondValue. The other
     * twelve are all TextView, so swapping two of them still compiles and binds the wrong text
     * view.
     */
    protected DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView labelText
        , TextView firstValue
        , LinearLayout headerLayout
        , TextView secondValue
        , TextView thirdValue
        , TextView fourthValue
        , TextView fifthValue
        , TextView sixthValue
        , TextView seventhValue
        , TextView eighthValue
        , TextView ninthValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.firstValue = firstValue;
        this.headerLayout = headerLayout;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
    }
}
