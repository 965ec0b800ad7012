/*
 * Holds six views of a text row: a FrameLayout, a RelativeLayout, three TextViews and a
 * SkinCompatTextView, all kept in public final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import skin.support.widget.SkinCompatTextView;

/**
 * 文字展示界面UI绑定基类。
 */
public abstract class StatusTextBindingBase extends ViewDataBinding {

  public final FrameLayout flFlash;
  public final RelativeLayout layoutItem;
  public final TextView tvDepthNo;
  public final TextView tvPrice;
  public final SkinCompatTextView tvVol;
  public final TextView viewDepthSpace;

  /**
   * Parameter names differ from field names, and assignment is by position. frameRoot goes to
   * flFlash, relativeRoot to layoutItem, textOne to tvDepthNo, textTwo to tvPrice, skinText to
   * tvVol and textThree to viewDepthSpace.
   */
  protected StatusTextBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameRoot, RelativeLayout relativeRoot,
      TextView textOne, TextView textTwo, SkinCompatTextView skinText,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFlash = frameRoot;
    this.layoutItem = relativeRoot;
    this.tvDepthNo = textOne;
    this.tvPrice = textTwo;
    this.tvVol = skinText;
    this.viewDepthSpace = textThree;
  }
}
