/*
 * Holds four views of one layout as public final non-null fields: an ImageView, a MagicIndicator,
 * a LinearLayout and a NoScrollViewPager. A subclass passes them to the protected constructor,
 * which hands the binding component, root and local field count to ViewDataBinding before storing
 * each view.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MagicIndicator magicIndicator, LinearLayout containerLinear,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.magicIndicator = magicIndicator;
    this.containerLinear = containerLinear;
    this.viewPager = viewPager;
  }
}
