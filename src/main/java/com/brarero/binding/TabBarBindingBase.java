/*
 * Holds the views of a bottom navigation bar: five TabView tabs, a LinearLayout, a FrameLayout
 * container and a separate View. All are passed once to the constructor and kept in public final
 * fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import views.TabView;

/**
 * 导航标签栏UI绑定基类。
 */
public abstract class TabBarBindingBase extends ViewDataBinding {

  public final View tabRoot;
  public final FrameLayout tabContainer;
  public final TabView tabHome;
  public final TabView tabMarket;
  public final TabView tabTrade;
  public final TabView tabAsset;
  public final TabView tabMine;
  public final LinearLayout tabBarLayout;

  /**
   * The five TabView parameters share a type, so their position alone decides which field each tab
   * lands in.
   */
  protected TabBarBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View tabRoot, FrameLayout tabContainer,
      TabView tabHome, TabView tabMarket, TabView tabTrade, TabView tabAsset,
      TabView tabMine, LinearLayout tabBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRoot = tabRoot;
    this.tabContainer = tabContainer;
    this.tabHome = tabHome;
    this.tabMarket = tabMarket;
    this.tabTrade = tabTrade;
    this.tabAsset = tabAsset;
    this.tabMine = tabMine;
    this.tabBarLayout = tabBarLayout;
  }
}
