package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract base that exposes a nested header binding, a SlidingTabLayout and a ViewPager as final
 * fields, each set once by the subclass constructor.
 */
public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  BaseHeadBinding baseHead, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
