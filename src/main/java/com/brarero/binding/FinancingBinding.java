/*
 * Stores three view references, set once by the constructor from what a concrete subclass found in
 * the inflated layout; it binds no values itself.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the margin trading page: a base_head include, a SlidingTabLayout and the ViewPager under it.
 */
public abstract class FinancingBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHeadBinding;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final views.NoScrollViewPager viewPager;

    protected FinancingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHeadBinding
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , views.NoScrollViewPager viewPager
        ) {
        // The local field count is chosen by the subclass and passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHeadBinding = baseHeadBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
