/*
 * Holds typed references to a RelativeLayout, a LinearLayout, a RecyclerView and two TextViews,
 * firstLabel and secondLabel. A subclass passes them to the protected constructor, which stores
 * each in a final public field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Only firstLabel and secondLabel share a type, so swapping those two is the one misordering the
   * compiler would not reject.
   */
  protected RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftContainer, LinearLayout rightContainer, RecyclerView listView,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.listView = listView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
