/*
 * Holds typed references to nine TextViews, nineTextOne through nineTextNine, and does nothing
 * else. The abstract class finds no views. A subclass passes all nine to the protected
 * constructor, which stores each one in a final public field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NineTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView nineTextOne;

  @NonNull
  public final TextView nineTextTwo;

  @NonNull
  public final TextView nineTextThree;

  @NonNull
  public final TextView nineTextFour;

  @NonNull
  public final TextView nineTextFive;

  @NonNull
  public final TextView nineTextSix;

  @NonNull
  public final TextView nineTextSeven;

  @NonNull
  public final TextView nineTextEight;

  @NonNull
  public final TextView nineTextNine;

  /**
   * All nine parameters are TextView, so the compiler cannot catch a misordered call. Each
   * argument lands in the field of the same name, so callers must match this exact sequence.
   */
  protected NineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nineTextOne, TextView nineTextTwo, TextView nineTextThree, TextView nineTextFour,
      TextView nineTextFive, TextView nineTextSix, TextView nineTextSeven, TextView nineTextEight,
      TextView nineTextNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineTextOne = nineTextOne;
    this.nineTextTwo = nineTextTwo;
    this.nineTextThree = nineTextThree;
    this.nineTextFour = nineTextFour;
    this.nineTextFive = nineTextFive;
    this.nineTextSix = nineTextSix;
    this.nineTextSeven = nineTextSeven;
    this.nineTextEight = nineTextEight;
    this.nineTextNine = nineTextNine;
  }
}
