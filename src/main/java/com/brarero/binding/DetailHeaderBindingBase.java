/*
 * Gathers the views of a detail screen with a collapsing app bar into one object. It holds an
 * AppBarLayout and a CollapsingToolbarLayout, a CoordinatorLayout, a block of label TextViews, six
 * RelativeLayout rows, a list and an included head binding. A subclass resolves each view and
 * passes them all to the one constructor, which stores them in public final fields. After that the
 * references never change, so callers read them directly instead of looking views up by id.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.FakeBoldTextView;

/**
 * 带折叠标题栏与列表的界面UI绑定基类。
 */
public abstract class DetailHeaderBindingBase extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final FakeBoldTextView titleView;
  public final CoordinatorLayout coordinator;
  public final TextView priceText;
  public final TextView changeText;
  public final TextView openText;
  public final TextView highText;
  public final TextView lowText;
  public final FakeBoldTextView nameText;
  /**
   * A nested binding for the included head layout, not a view; the head's own views are reached
   * through it.
   */
  public final BaseHeadBinding baseHead;
  public final ImageView logoImage;
  public final TextView volumeText;
  public final TextView amountText;
  public final View divider;
  public final TextView turnoverText;
  public final TextView peText;
  public final TextView pbText;
  public final TextView marketCapText;
  public final TextView sharesText;
  public final TextView dayHighText;
  public final TextView dayLowText;
  public final TextView yearHighText;
  /**
   * This class sets no adapter or layout manager on the list; it only keeps the reference.
   */
  public final RecyclerView recyclerView;
  public final View divider2;
  public final TextView tipText;
  public final TextView tipValue;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final RelativeLayout rangeLayoutA;
  public final RelativeLayout rangeLayoutB;
  public final RelativeLayout rangeLayoutC;
  public final RelativeLayout rangeLayoutD;
  public final RelativeLayout rangeLayoutE;
  public final RelativeLayout rangeLayoutF;
  public final TextView footerText;
  public final TextView footerValue;
  public final FakeBoldTextView footerTitle;

  /**
   * Arguments are matched to fields purely by position, so a subclass must pass all thirty-six
   * views in exactly this order. Many share the TextView type, so a swapped pair still compiles
   * and only shows up as the wrong text in the wrong place on screen.
   */
  protected DetailHeaderBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FakeBoldTextView titleView,
      CoordinatorLayout coordinator, TextView priceText, TextView changeText,
      TextView openText, TextView highText, TextView lowText,
      FakeBoldTextView nameText, BaseHeadBinding baseHead, ImageView logoImage,
      TextView volumeText, TextView amountText, View divider,
      TextView turnoverText, TextView peText, TextView pbText,
      TextView marketCapText, TextView sharesText, TextView dayHighText,
      TextView dayLowText, TextView yearHighText, RecyclerView recyclerView,
      View divider2, TextView tipText, TextView tipValue,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout rangeLayoutA,
      RelativeLayout rangeLayoutB, RelativeLayout rangeLayoutC,
      RelativeLayout rangeLayoutD, RelativeLayout rangeLayoutE,
      RelativeLayout rangeLayoutF, TextView footerText, TextView footerValue,
      FakeBoldTextView footerTitle) {
    // Java requires the superclass call first, so the ViewDataBinding state is set up before any
    // field here is assigned; each final field below must then be assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleView = titleView;
    this.coordinator = coordinator;
    this.priceText = priceText;
    this.changeText = changeText;
    this.openText = openText;
    this.highText = highText;
    this.lowText = lowText;
    this.nameText = nameText;
    this.baseHead = baseHead;
    this.logoImage = logoImage;
    this.volumeText = volumeText;
    this.amountText = amountText;
    this.divider = divider;
    this.turnoverText = turnoverText;
    this.peText = peText;
    this.pbText = pbText;
    this.marketCapText = marketCapText;
    this.sharesText = sharesText;
    this.dayHighText = dayHighText;
    this.dayLowText = dayLowText;
    this.yearHighText = yearHighText;
    this.recyclerView = recyclerView;
    this.divider2 = divider2;
    this.tipText = tipText;
    this.tipValue = tipValue;
    this.collapsingToolbar = collapsingToolbar;
    this.rangeLayoutA = rangeLayoutA;
    this.rangeLayoutB = rangeLayoutB;
    this.rangeLayoutC = rangeLayoutC;
    this.rangeLayoutD = rangeLayoutD;
    this.rangeLayoutE = rangeLayoutE;
    this.rangeLayoutF = rangeLayoutF;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.footerTitle = footerTitle;
  }
}
