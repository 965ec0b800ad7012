package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with a tab strip and a standard ViewPager.
 */
public abstract class TabViewPagerBinding2 extends ViewDataBinding {
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass casts its slots to these exact types. A different widget in the layout throws
     * during construction.
     */
    protected TabViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
