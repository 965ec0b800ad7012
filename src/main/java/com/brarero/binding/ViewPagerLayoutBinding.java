/*
 * Holds typed references for a tabbed pager screen: an included header binding, a back image, a
 * SlidingTabLayout, a divider typed as plain View and an androidx ViewPager. The protected
 * constructor passes its first three arguments to ViewDataBinding and then assigns the five final
 * fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final ImageView backImage;
    public final SlidingTabLayout tabLayout;
    public final View divider;
    public final ViewPager viewPager;

    protected ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , ImageView backImage
        , SlidingTabLayout tabLayout
        , View divider
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
