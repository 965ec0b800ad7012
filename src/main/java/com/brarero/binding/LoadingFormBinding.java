/*
 * Gives typed access to six views of one layout: two EditText inputs, two TextViews, an ImageView
 * and a SmartLoadingView. They arrive through the protected constructor, which first initializes
 * ViewDataBinding with the binding component, root and local field count. It then assigns each
 * final field exactly once, so the views cannot be replaced later.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

public abstract class LoadingFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final SmartLoadingView loadingView;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconImage;

  protected LoadingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputFirst, EditText inputSecond, TextView labelOne, SmartLoadingView loadingView,
      TextView labelTwo, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelOne = labelOne;
    this.loadingView = loadingView;
    this.labelTwo = labelTwo;
    this.iconImage = iconImage;
  }
}
