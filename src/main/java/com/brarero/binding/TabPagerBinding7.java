package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with an included header, two tab strips and a pager.
 */
public abstract class TabPagerBinding7 extends ViewDataBinding {
    public final com.brarero.binding.BaseHeadBinding header;
    public final com.flyco.tablayout.SlidingTabLayout tabTop;
    public final com.flyco.tablayout.SlidingTabLayout tabBottom;
    /**
     * Custom pager type. The subclass cast requires the layout to use that class.
     */
    public final views.MotionEventViewPager pager;

    /**
     * tabTop and tabBottom share a type, so passing them in the wrong order compiles and swaps the
     * two strips.
     */
    protected TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding header
        , com.flyco.tablayout.SlidingTabLayout tabTop
        , com.flyco.tablayout.SlidingTabLayout tabBottom
        , views.MotionEventViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabTop = tabTop;
        this.tabBottom = tabBottom;
        this.pager = pager;
    }

}
