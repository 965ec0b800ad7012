/*
 * Holds the views of a form screen: five EditText inputs, their labels and icons, two
 * RelativeLayout containers, a divider and an included head binding. A subclass supplies every
 * reference through the constructor, which copies them into public final fields. Form code can
 * then read and write input text without id lookups.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 表单界面UI绑定基类。
 */
public abstract class FormBindingBase extends ViewDataBinding {

  public final EditText fieldOne;
  public final EditText fieldTwo;
  public final RelativeLayout fieldContainer;
  public final EditText fieldThree;
  public final TextView labelOne;
  /**
   * A nested binding for the included head layout, not a view.
   */
  public final BaseHeadBinding baseHead;
  public final TextView labelTwo;
  public final EditText fieldFour;
  public final ImageView iconOne;
  public final EditText fieldFive;
  public final RelativeLayout rowLayout;
  public final View divider;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final ImageView iconTwo;

  /**
   * Arguments map to fields by position. The list has five EditText and five TextView parameters,
   * so passing two of the same type in swapped order compiles but sends input and labels to the
   * wrong fields.
   */
  protected FormBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fieldOne, EditText fieldTwo,
      RelativeLayout fieldContainer, EditText fieldThree, TextView labelOne,
      BaseHeadBinding baseHead, TextView labelTwo, EditText fieldFour,
      ImageView iconOne, EditText fieldFive, RelativeLayout rowLayout,
      View divider, TextView labelThree, TextView labelFour, TextView labelFive,
      ImageView iconTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldContainer = fieldContainer;
    this.fieldThree = fieldThree;
    this.labelOne = labelOne;
    this.baseHead = baseHead;
    this.labelTwo = labelTwo;
    this.fieldFour = fieldFour;
    this.iconOne = iconOne;
    this.fieldFive = fieldFive;
    this.rowLayout = rowLayout;
    this.divider = divider;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.iconTwo = iconTwo;
  }
}
