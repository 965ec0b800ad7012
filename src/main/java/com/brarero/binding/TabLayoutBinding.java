/*
 * Abstract binding that pairs an included head binding with a SlidingTabLayout and a
 * NoScrollViewPager, each stored once as a final field in argument order.
 */
package com.brarero.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.NoScrollViewPager;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeadBinding baseHead;
    /**
     * The tab layout and pager are kept as separate fields. Linking them is left to the code that
     * uses this binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHeadBinding baseHead, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
