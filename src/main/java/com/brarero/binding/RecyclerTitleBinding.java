/*
 * Exposes recyclerView, typed as RzRv, and a titleText TextView as final non-null fields. The
 * protected constructor stores them after passing the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.RzRv;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final RzRv recyclerView;

  @NonNull
  public final TextView titleText;

  protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzRv recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
