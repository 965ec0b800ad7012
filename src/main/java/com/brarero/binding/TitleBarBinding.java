/*
 * Exposes a LinearLayout and a TextView of one layout as final non-null fields. The protected
 * constructor assigns them once, after ViewDataBinding receives the binding component, root and
 * local field count.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final TextView titleText;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLinear, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinear = containerLinear;
    this.titleText = titleText;
  }
}
