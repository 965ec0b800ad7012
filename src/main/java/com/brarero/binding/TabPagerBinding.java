/*
 * Abstract holder for a tabbed screen that stores an included header binding, a tab layout and a
 * pager in public final fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include, a SlidingTabLayout and the ViewPager under it.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final com.brarero.binding.BaseHeadBinding includedHeader;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * This class only stores these values; TabPagerBindingImpl adopts the header so that its
     * rebinds follow the parent's.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding includedHeader
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
