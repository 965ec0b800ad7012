/*
 * Abstract holder for a tab-and-pager screen. It keeps an included head binding, a
 * SlidingTabLayout and a ViewPager. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each argument.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  /**
   * Included layout's binding object, not a view.
   */
  public final BaseHeadBinding baseHead;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding baseHead, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHead = baseHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
