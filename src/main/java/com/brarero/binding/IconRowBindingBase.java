/*
 * Holds a screen's included head binding and two icon rows, a back row and an icon row, each an
 * ImageView paired with a RelativeLayout. The constructor stores the five references once in
 * public final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 带头部与图标的界面UI绑定基类。
 */
public abstract class IconRowBindingBase extends ViewDataBinding {

  public final BaseHeadBinding baseHead;
  public final ImageView backImage;
  public final RelativeLayout backLayout;
  public final ImageView iconImage;
  public final RelativeLayout iconLayout;

  protected IconRowBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, BaseHeadBinding baseHead, ImageView backImage,
      RelativeLayout backLayout, ImageView iconImage,
      RelativeLayout iconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHead = baseHead;
    this.backImage = backImage;
    this.backLayout = backLayout;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
  }
}
