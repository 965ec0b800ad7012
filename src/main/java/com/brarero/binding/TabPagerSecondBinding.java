/*
 * Holds the included header binding, a SlidingTabLayout and a ViewPager as final fields, set once
 * by a subclass through the protected constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerSecondBinding extends ViewDataBinding {
    public final BaseHeadBinding includedHead;

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Arguments map to the three fields by position only.
     */
    protected TabPagerSecondBinding(Object bindingComponent, View view, int localFieldCount, BaseHeadBinding includedHead,
                                    SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.includedHead = includedHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
