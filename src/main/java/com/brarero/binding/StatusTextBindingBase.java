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

  public final FrameLayout frameRoot;
  public final RelativeLayout relativeRoot;
  public final TextView textOne;
  public final TextView textTwo;
  /**
   * Declared as SkinCompatTextView, so the subclass must cast that slot to this type rather than
   * to TextView.
   */
  public final SkinCompatTextView skinText;
  public final TextView textThree;

  /**
   * textOne, textTwo and textThree are not adjacent in the parameter list; their position alone
   * decides which field holds which view.
   */
  protected StatusTextBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameRoot, RelativeLayout relativeRoot,
      TextView textOne, TextView textTwo, SkinCompatTextView skinText,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.relativeRoot = relativeRoot;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.skinText = skinText;
    this.textThree = textThree;
  }
}
