/*
 * Holds the views of a paged screen: a SegmentTabLayout with a ViewPager, a second ViewPager with
 * a SlidingTabLayout, a FrameLayout and five TextView entries. The constructor copies all ten
 * references into public final fields. Linking each tab layout to its pager is not done here.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import android.widget.TextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 分段标签与分页界面UI绑定基类。
 */
public abstract class SegmentPagerBindingBase extends ViewDataBinding {

  public final FrameLayout pagerFrame;
  public final SegmentTabLayout segmentTabs;
  public final ViewPager viewPager;
  public final ViewPager platePager;
  public final SlidingTabLayout plateTabs;
  public final TextView plateMore;
  public final TextView listMore;
  public final TextView rankEntry;
  public final TextView allStockEntry;
  public final TextView warrantsEntry;

  /**
   * The two ViewPagers and the five TextViews share types, so argument order alone decides which
   * pager is platePager and which text is which entry.
   */
  protected SegmentPagerBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout pagerFrame,
      SegmentTabLayout segmentTabs, ViewPager viewPager, ViewPager platePager,
      SlidingTabLayout plateTabs, TextView plateMore, TextView listMore, TextView rankEntry,
      TextView allStockEntry, TextView warrantsEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerFrame = pagerFrame;
    this.segmentTabs = segmentTabs;
    this.viewPager = viewPager;
    this.platePager = platePager;
    this.plateTabs = plateTabs;
    this.plateMore = plateMore;
    this.listMore = listMore;
    this.rankEntry = rankEntry;
    this.allStockEntry = allStockEntry;
    this.warrantsEntry = warrantsEntry;
  }
}
