/*
 * Holds final references for a tabbed screen: the included header binding, a SlidingTabLayout and
 * a ViewPager, supplied once by a subclass.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    public final BaseHeadBinding includedHead;

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * TabPagerBindingImpl2 passes slots 1, 2 and 3 here, in this order.
     */
    protected TabPagerBinding4(Object bindingComponent, View view, int localFieldCount, BaseHeadBinding includedHead,
                               SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.includedHead = includedHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
