/*
 * Holds the references of a screen built around a CoolIndicator: a FrameLayout, the included head
 * binding and the indicator view. A subclass passes them once to the constructor, and they stay in
 * public final fields for direct access.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

/**
 * 带 CoolIndicator 的界面UI绑定基类。
 */
public abstract class CoolIndicatorBindingBase extends ViewDataBinding {

  public final FrameLayout indicatorFrame;
  public final BaseHeadBinding baseHead;
  public final CoolIndicator coolIndicator;

  protected CoolIndicatorBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout indicatorFrame, BaseHeadBinding baseHead,
      CoolIndicator coolIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorFrame = indicatorFrame;
    this.baseHead = baseHead;
    this.coolIndicator = coolIndicator;
  }
}
