/*
 * Holds typed references to a small layout of one RelativeLayout and five TextViews. The abstract
 * class only stores what a subclass passes in. Note that labelOne is typed as a RelativeLayout,
 * not a TextView.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout labelOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Arguments are stored by name in declaration order. Because valueOne, valueTwo and labelTwo
   * through labelFour are all TextView, swapping any two of them compiles silently.
   */
  protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout labelOne, TextView valueOne, TextView valueTwo, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
