/*
 * Exposes an included header's binding, a SlidingTabLayout and a NoScrollViewPager as final
 * non-null fields. The protected constructor stores them once after ViewDataBinding receives the
 * binding component, root and local field count.
 */
package com.brarero.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.NoScrollViewPager;

public abstract class TabLayoutPagerBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected TabLayoutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedHeader, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
