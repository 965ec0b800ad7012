/*
 * Holds three ImageView and three TextView references as public final fields, assigned once in the
 * constructor right after the ViewDataBinding super call.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the third welcome page: three animated items, their two texts and the enter button.
 */
public abstract class ImageTripleEnterBinding extends ViewDataBinding {
    public final android.widget.ImageView firstItem;
    public final android.widget.ImageView secondItem;
    public final android.widget.ImageView thirdItem;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    /**
     * Declared as a TextView, so the button is whatever text view the caller passes, with no
     * button-specific type here.
     */
    public final android.widget.TextView enterButton;

    /**
     * Four parameters share the TextView type, so a misplaced text or button argument compiles and
     * binds the wrong view.
     */
    protected ImageTripleEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstItem
        , android.widget.ImageView secondItem
        , android.widget.ImageView thirdItem
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView enterButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.enterButton = enterButton;
    }
}
