/*
 * Holds the views of one layout as public final non-null fields. These are two
 * MyHorizontalScrollViews, two RecyclerViews, two ImageViews, three LinearLayouts, a
 * RelativeLayout and a nested BaseHeadBinding for the included header. The protected constructor
 * forwards its first three arguments to ViewDataBinding and stores the rest. ScrollTabBindingImpl
 * supplies them from its mapBindings array in this parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.MyHorizontalScrollView;

public abstract class ScrollTabBinding extends ViewDataBinding {
  @NonNull
  public final MyHorizontalScrollView scrollViewMain;

  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * This is the header's own binding rather than a view. ScrollTabBindingImpl registers it as a
   * contained binding and forwards invalidation and execution to it.
   */
  @NonNull
  public final BaseHeadBinding includedHeader;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final MyHorizontalScrollView scrollViewSecondary;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  protected ScrollTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHorizontalScrollView scrollViewMain, LinearLayout containerLinear,
      RelativeLayout relativeContainer, BaseHeadBinding includedHeader, ImageView imageOne,
      ImageView imageTwo, RecyclerView listOne, RecyclerView listTwo,
      MyHorizontalScrollView scrollViewSecondary, LinearLayout linearOne, LinearLayout linearTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewMain = scrollViewMain;
    this.containerLinear = containerLinear;
    this.relativeContainer = relativeContainer;
    this.includedHeader = includedHeader;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.scrollViewSecondary = scrollViewSecondary;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
  }
}
