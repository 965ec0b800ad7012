/*
 * Holds final references to a MagicIndicator and a ViewPager, set once by a subclass constructor,
 * and adds no binding logic to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the trade tabs: a MagicIndicator and the ViewPager under it.
 */
public abstract class MagicTabBinding extends ViewDataBinding {
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The binding component, root and local field count pass straight to ViewDataBinding before
     * the two views are stored.
     */
    protected MagicTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
