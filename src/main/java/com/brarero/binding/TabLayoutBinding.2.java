package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds an included BaseHeadBinding, a SlidingTabLayout and a ViewPager. All three are set once
 * and never reassigned.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
