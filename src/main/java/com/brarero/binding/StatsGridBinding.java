/*
 * Holds typed references to twelve TextViews, statOne through statTwelve, plus one LinearLayout,
 * statRow, which sits fifth in the declaration order. The abstract class only stores views a
 * subclass supplies through the protected constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView statOne;

  @NonNull
  public final TextView statTwo;

  @NonNull
  public final TextView statThree;

  @NonNull
  public final TextView statFour;

  @NonNull
  public final LinearLayout statRow;

  @NonNull
  public final TextView statFive;

  @NonNull
  public final TextView statSix;

  @NonNull
  public final TextView statSeven;

  @NonNull
  public final TextView statEight;

  @NonNull
  public final TextView statNine;

  @NonNull
  public final TextView statTen;

  @NonNull
  public final TextView statEleven;

  @NonNull
  public final TextView statTwelve;

  /**
   * statRow is the only non-TextView argument. It must come fifth, and each argument is stored in
   * the field of the same name. Any two of the twelve TextViews can be swapped without a compile
   * error, so the parameter order is the only guard.
   */
  protected StatsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statOne, TextView statTwo, TextView statThree, TextView statFour,
      LinearLayout statRow, TextView statFive, TextView statSix, TextView statSeven,
      TextView statEight, TextView statNine, TextView statTen, TextView statEleven,
      TextView statTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statOne = statOne;
    this.statTwo = statTwo;
    this.statThree = statThree;
    this.statFour = statFour;
    this.statRow = statRow;
    this.statFive = statFive;
    this.statSix = statSix;
    this.statSeven = statSeven;
    this.statEight = statEight;
    this.statNine = statNine;
    this.statTen = statTen;
    this.statEleven = statEleven;
    this.statTwelve = statTwelve;
  }
}
