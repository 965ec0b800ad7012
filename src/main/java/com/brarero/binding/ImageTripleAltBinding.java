/*
 * Holds three ImageView and two TextView references as public final fields, set once in the
 * constructor after ViewDataBinding receives the binding component, root view and observable-field
 * count.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the second welcome page: three animated items and their two texts.
 */
public abstract class ImageTripleAltBinding extends ViewDataBinding {
    public final android.widget.ImageView firstItem;
    public final android.widget.ImageView secondItem;
    public final android.widget.ImageView thirdItem;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    /**
     * All three items share the ImageView type and both texts share TextView, so only argument
     * order keeps each field on its intended view.
     */
    protected ImageTripleAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstItem
        , android.widget.ImageView secondItem
        , android.widget.ImageView thirdItem
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
