/*
 * Holds typed references to the views of a screen built from a LineChart and a CombinedChart, two
 * SlidingTabLayout strips with two ViewPagers, a SmartRefreshLayout with a ClassicsHeader, and
 * several rows of text and icons. The class is abstract and finds no views itself. A subclass
 * locates them in the inflated layout and passes them all to the protected constructor, which
 * copies each into a final public field. Fields typed as TripleTextBinding, IndexItemBinding or
 * ItemTextBinding hold bindings of included layouts, so their inner views are reached one level
 * deeper, through those objects.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class ChartTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CombinedChart combinedChart;

  /**
   * Four fields share the TripleTextBinding type (firstTabItem to fourthTabItem). Five more are
   * IndexItemBinding or ItemTextBinding. Unlike the plain views, each of these is a binding object
   * whose own fields hold the views.
   */
  @NonNull
  public final TripleTextBinding firstTabItem;

  @NonNull
  public final TripleTextBinding secondTabItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TripleTextBinding thirdTabItem;

  @NonNull
  public final TripleTextBinding fourthTabItem;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final IndexItemBinding firstItem;

  @NonNull
  public final IndexItemBinding secondItem;

  @NonNull
  public final IndexItemBinding thirdItem;

  @NonNull
  public final ItemTextBinding firstItemText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView secondItemIcon;

  @NonNull
  public final ItemTextBinding secondItemText;

  /**
   * refreshLayout and refreshHeader come from the same pull-to-refresh library but are stored as
   * two independent fields, and this class sets up no link between them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout firstTabLayout;

  @NonNull
  public final SlidingTabLayout secondTabLayout;

  @NonNull
  public final TextView summaryText;

  /**
   * boldTitle, boldSubtitle and boldValue are the only fields typed as FakeBoldTextView from the
   * app's views package; the other text fields are plain TextView.
   */
  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final FakeBoldTextView boldSubtitle;

  @NonNull
  public final FakeBoldTextView boldValue;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ViewPager firstPager;

  @NonNull
  public final ViewPager secondPager;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order. Many parameters share a type (TextView, ImageView, LinearLayout,
   * SlidingTabLayout, ViewPager and the nested binding types), so swapping two of them still
   * compiles but points a field at the wrong view. The first three arguments are not kept here.
   * They go straight to ViewDataBinding, where _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected ChartTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout topRow, LinearLayout bottomRow, LineChart lineChart,
      CombinedChart combinedChart, TripleTextBinding firstTabItem,
      TripleTextBinding secondTabItem, View divider, TextView hintText, TextView valueText,
      TripleTextBinding thirdTabItem, TripleTextBinding fourthTabItem, ClassicsHeader refreshHeader,
      IndexItemBinding firstItem, IndexItemBinding secondItem, IndexItemBinding thirdItem,
      ItemTextBinding firstItemText, ImageView firstIcon, ImageView secondIcon, TextView labelText,
      ImageView secondItemIcon, ItemTextBinding secondItemText, SmartRefreshLayout refreshLayout,
      SlidingTabLayout firstTabLayout, SlidingTabLayout secondTabLayout, TextView summaryText,
      FakeBoldTextView boldTitle, FakeBoldTextView boldSubtitle, FakeBoldTextView boldValue,
      TextView leftText, TextView rightText, ViewPager firstPager, ViewPager secondPager) {
    // The base constructor must run before any field is set. After it, each assignment only copies
    // a reference, and because the fields are final these references stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.lineChart = lineChart;
    this.combinedChart = combinedChart;
    this.firstTabItem = firstTabItem;
    this.secondTabItem = secondTabItem;
    this.divider = divider;
    this.hintText = hintText;
    this.valueText = valueText;
    this.thirdTabItem = thirdTabItem;
    this.fourthTabItem = fourthTabItem;
    this.refreshHeader = refreshHeader;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.firstItemText = firstItemText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
    this.secondItemIcon = secondItemIcon;
    this.secondItemText = secondItemText;
    this.refreshLayout = refreshLayout;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.summaryText = summaryText;
    this.boldTitle = boldTitle;
    this.boldSubtitle = boldSubtitle;
    this.boldValue = boldValue;
    this.leftText = leftText;
    this.rightText = rightText;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
  }
}
