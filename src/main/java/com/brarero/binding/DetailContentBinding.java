/*
 * Abstract holder for a detail screen's views, with 61 public final references. These cover a
 * header and footer, several icon and label pairs, value rows, notes, an expandable description, a
 * scroll view, dividers and an included head binding. The protected constructor forwards the
 * binding component, root and local field count to ViewDataBinding first. It then copies each
 * argument into the field of the same name, so a subclass must pass its views in exactly this
 * parameter order. No view is read or changed here; the subclass and the calling code own all
 * later updates.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.DynamicExpandableTextView;

public abstract class DetailContentBinding extends ViewDataBinding {
  /**
   * Every field is final, so the view it refers to is fixed once the constructor returns.
   */
  public final TextView titleView;

  public final RelativeLayout headerLayout;

  public final TextView subtitleView;

  /**
   * Icons and labels are separate fields; for example, iconView1 is set independently of label1.
   */
  public final ImageView iconView1;

  public final TextView label1;

  public final TextView label2;

  public final ImageView icon2;

  public final TextView label3;

  public final ImageView icon3;

  public final TextView label4;

  public final ImageView icon4;

  public final TextView label5;

  public final ImageView icon5;

  public final TextView label6;

  public final ImageView icon6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  /**
   * The row fields are LinearLayout containers, unlike the TextView and ImageView fields around
   * them.
   */
  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final TextView valueView1;

  /**
   * Value text and value icons alternate for the first four values; valueView5 to valueView7 have
   * no matching icon field.
   */
  public final ImageView valueIcon1;

  public final TextView valueView2;

  public final ImageView valueIcon2;

  public final TextView valueView3;

  public final ImageView valueIcon3;

  public final TextView valueView4;

  public final ImageView valueIcon4;

  public final TextView valueView5;

  public final TextView valueView6;

  public final TextView valueView7;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final LinearLayout row6;

  public final TextView note1;

  public final TextView note2;

  /**
   * Uses DynamicExpandableTextView rather than a plain TextView, so code that sets the description
   * goes through that class.
   */
  public final DynamicExpandableTextView descriptionView;

  /**
   * Binding object of an included layout, not a view; the head's own views are reached through its
   * fields.
   */
  public final BaseHeadBinding baseHead;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final LinearLayout row7;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final RelativeLayout footerLayout;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  public final View divider1;

  /**
   * The ScrollView is stored like any other view.
   */
  public final ScrollView scrollView;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  public final TextView text12;

  public final RelativeLayout bottomLayout;

  public final View divider2;

  public final TextView text13;

  public final TextView text14;

  public final TextView text15;

  /**
   * The parameter order is the contract with subclasses. Two neighbouring parameters of the same
   * type, such as text1 and text2, compile even if a caller swaps them, so the order must be
   * checked by hand.
   */
  protected DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout headerLayout, TextView subtitleView, ImageView iconView1,
      TextView label1, TextView label2, ImageView icon2, TextView label3, ImageView icon3,
      TextView label4, ImageView icon4, TextView label5, ImageView icon5, TextView label6,
      ImageView icon6, TextView label7, TextView label8, TextView label9, TextView label10,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, TextView valueView1,
      ImageView valueIcon1, TextView valueView2, ImageView valueIcon2, TextView valueView3,
      ImageView valueIcon3, TextView valueView4, ImageView valueIcon4, TextView valueView5,
      TextView valueView6, TextView valueView7, LinearLayout row4, LinearLayout row5,
      LinearLayout row6, TextView note1, TextView note2, DynamicExpandableTextView descriptionView,
      BaseHeadBinding baseHead, TextView text1, TextView text2, TextView text3, TextView text4,
      LinearLayout row7, TextView text5, TextView text6, TextView text7, RelativeLayout footerLayout,
      View divider1, ScrollView scrollView, TextView text8, TextView text9, TextView text10,
      TextView text11, TextView text12, RelativeLayout bottomLayout, View divider2, TextView text13,
      TextView text14, TextView text15) {
    // Must come first in the constructor; _localFieldCount tells ViewDataBinding how many
    // observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.subtitleView = subtitleView;
    this.iconView1 = iconView1;
    this.label1 = label1;
    this.label2 = label2;
    this.icon2 = icon2;
    this.label3 = label3;
    this.icon3 = icon3;
    this.label4 = label4;
    this.icon4 = icon4;
    this.label5 = label5;
    this.icon5 = icon5;
    this.label6 = label6;
    this.icon6 = icon6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.valueView1 = valueView1;
    this.valueIcon1 = valueIcon1;
    this.valueView2 = valueView2;
    this.valueIcon2 = valueIcon2;
    this.valueView3 = valueView3;
    this.valueIcon3 = valueIcon3;
    this.valueView4 = valueView4;
    this.valueIcon4 = valueIcon4;
    this.valueView5 = valueView5;
    this.valueView6 = valueView6;
    this.valueView7 = valueView7;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.note1 = note1;
    this.note2 = note2;
    this.descriptionView = descriptionView;
    // Stores the reference as given; the included binding is not copied.
    this.baseHead = baseHead;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.row7 = row7;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.footerLayout = footerLayout;
    this.divider1 = divider1;
    this.scrollView = scrollView;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.bottomLayout = bottomLayout;
    this.divider2 = divider2;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
  }
}
