/*
 * Abstract holder for an option page. A subclass passes the top bar, tab layout, pager, option
 * button and hint views in parameter order. Each becomes a public final field that callers use
 * directly; no binding logic is defined here.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the option page: the top bar with its tabs and option button, the pager, and the hint row with its two hints (f_option).
 */
public abstract class TabPagerBaseBinding2 extends ViewDataBinding {
    public final android.widget.ImageView optionButton;
    public final android.widget.RelativeLayout optionHint;
    public final android.widget.RelativeLayout topBar;
    public final android.widget.ImageView englishHint;
    public final android.widget.ImageView otherHint;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * optionButton, englishHint and otherHint are all ImageView, and optionHint and topBar are
     * both RelativeLayout. Only the argument order keeps each field on the right view.
     */
    protected TabPagerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView optionButton
        , android.widget.RelativeLayout optionHint
        , android.widget.RelativeLayout topBar
        , android.widget.ImageView englishHint
        , android.widget.ImageView otherHint
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.optionHint = optionHint;
        this.topBar = topBar;
        this.englishHint = englishHint;
        this.otherHint = otherHint;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
