/*
 * Abstract holder for a text screen. It keeps a title TextView, seven numbered text fields and an
 * included head binding. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each argument in the matching final field, so subclasses
 * must supply them in parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  /**
   * Binding object of the included head layout, not a view.
   */
  public final BaseHeadBinding baseHead;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, BaseHeadBinding baseHead, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.baseHead = baseHead;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }
}
