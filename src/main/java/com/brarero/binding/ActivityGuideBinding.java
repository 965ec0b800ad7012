/*
 * Stores the guide pager and its indicator images in public final fields, set once by the
 * constructor and never changed.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the guide page: the ViewPager and its three indicator dots.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.ImageView ivIndicatorFirst;
    public final android.widget.ImageView ivIndicatorSecond;
    public final android.widget.ImageView ivIndicatorThird;

    /**
     * The three ImageViews share a type, so only argument order keeps the first, second and third
     * indicator in place; a swap still compiles.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.ImageView ivIndicatorFirst
        , android.widget.ImageView ivIndicatorSecond
        , android.widget.ImageView ivIndicatorThird
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.ivIndicatorFirst = ivIndicatorFirst;
        this.ivIndicatorSecond = ivIndicatorSecond;
        this.ivIndicatorThird = ivIndicatorThird;
    }
}
