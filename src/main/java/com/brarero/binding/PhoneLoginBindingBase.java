/*
 * Holds the views of a phone login screen: phone, password and code EditTexts, clear, eye and
 * check icons, a login button and an included head binding. The constructor takes seventeen
 * references after the ViewDataBinding arguments and stores them in public final fields in that
 * order. Login code can then reach each view without id lookups.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

/**
 * 含 base_head 头部的界面UI绑定基类。
 */
public abstract class PhoneLoginBindingBase extends ViewDataBinding {

  public final FrameLayout contentFrame;
  public final LinearLayout minPriceTip;
  public final TextView titleText;
  public final FrameLayout avatarFrame;
  public final ImageView avatarImage;
  public final LinearLayout nameLayout;
  /**
   * A nested binding for the included head layout, not a view.
   */
  public final BaseHeadBinding baseHead;
  public final EditText phoneEdit;
  public final ImageView clearPhoneButton;
  public final ImageView eyeButton;
  public final EditText passwordEdit;
  public final ImageView clearPasswordButton;
  public final ImageView agreementCheck;
  public final ImageView protocolCheck;
  public final LinearLayout codeLayout;
  public final EditText codeEdit;
  public final FakeBoldTextView loginButton;

  /**
   * Parameters bind by position. With three EditTexts and six ImageViews in the list, a reordered
   * argument still compiles but fills the wrong field.
   */
  protected PhoneLoginBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, LinearLayout minPriceTip,
      TextView titleText, FrameLayout avatarFrame, ImageView avatarImage,
      LinearLayout nameLayout, BaseHeadBinding baseHead, EditText phoneEdit,
      ImageView clearPhoneButton, ImageView eyeButton, EditText passwordEdit,
      ImageView clearPasswordButton, ImageView agreementCheck,
      ImageView protocolCheck, LinearLayout codeLayout, EditText codeEdit,
      FakeBoldTextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.minPriceTip = minPriceTip;
    this.titleText = titleText;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.baseHead = baseHead;
    this.phoneEdit = phoneEdit;
    this.clearPhoneButton = clearPhoneButton;
    this.eyeButton = eyeButton;
    this.passwordEdit = passwordEdit;
    this.clearPasswordButton = clearPasswordButton;
    this.agreementCheck = agreementCheck;
    this.protocolCheck = protocolCheck;
    this.codeLayout = codeLayout;
    this.codeEdit = codeEdit;
    this.loginButton = loginButton;
  }
}
