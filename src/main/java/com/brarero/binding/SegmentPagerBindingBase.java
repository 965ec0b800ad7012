package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * 分段标签与分页界面UI绑定基类。
 */
public abstract class SegmentPagerBindingBase extends ViewDataBinding {

  public final FrameLayout pagerFrame;
  public final SegmentTabLayout segmentTabs;
  public final ViewPager viewPager;

  /**
   * Each argument lands in the field of the same name. The three types are distinct, so a
   * misordered call fails to compile.
   */
  protected SegmentPagerBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout pagerFrame,
      SegmentTabLayout segmentTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerFrame = pagerFrame;
    this.segmentTabs = segmentTabs;
    this.viewPager = viewPager;
  }
}
