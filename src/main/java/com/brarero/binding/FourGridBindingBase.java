/*
 * Holds the views of a screen with six icon items at the top, a list with an empty-state text, and
 * a bottom area with two more icon items. Each item is an ImageView paired with a LinearLayout.
 * The constructor stores every pair in public final fields in the order the subclass passes them.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图标项与列表界面UI绑定基类。
 */
public abstract class FourGridBindingBase extends ViewDataBinding {

  public final RelativeLayout rootLayout;
  public final ImageView iconOne;
  public final LinearLayout itemOne;
  public final ImageView iconTwo;
  public final LinearLayout itemTwo;
  public final ImageView iconThree;
  public final LinearLayout itemThree;
  public final ImageView iconFour;
  public final LinearLayout itemFour;
  public final ImageView iconFive;
  public final LinearLayout itemFive;
  public final ImageView iconSix;
  public final LinearLayout itemSix;
  /**
   * The list and the empty text are separate views. This class does not switch between them, so
   * showing the text when the list has no rows happens outside this class.
   */
  public final RecyclerView listView;
  public final TextView emptyText;
  public final RelativeLayout bottomLayout;
  public final ImageView bottomIcon;
  public final LinearLayout bottomItem;
  public final RelativeLayout bottomRoot;
  public final ImageView bottomIconTwo;
  public final LinearLayout bottomItemTwo;

  /**
   * Twenty-one views arrive by position. Icon and item parameters alternate, so each of the six
   * top entries and both bottom entries must be passed as icon then item, or the icons land in the
   * item fields' neighbours.
   */
  protected FourGridBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ImageView iconOne,
      LinearLayout itemOne, ImageView iconTwo, LinearLayout itemTwo,
      ImageView iconThree, LinearLayout itemThree, ImageView iconFour,
      LinearLayout itemFour, ImageView iconFive, LinearLayout itemFive,
      ImageView iconSix, LinearLayout itemSix, RecyclerView listView,
      TextView emptyText, RelativeLayout bottomLayout, ImageView bottomIcon,
      LinearLayout bottomItem, RelativeLayout bottomRoot,
      ImageView bottomIconTwo, LinearLayout bottomItemTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.itemOne = itemOne;
    this.iconTwo = iconTwo;
    this.itemTwo = itemTwo;
    this.iconThree = iconThree;
    this.itemThree = itemThree;
    this.iconFour = iconFour;
    this.itemFour = itemFour;
    this.iconFive = iconFive;
    this.itemFive = itemFive;
    this.iconSix = iconSix;
    this.itemSix = itemSix;
    this.listView = listView;
    this.emptyText = emptyText;
    this.bottomLayout = bottomLayout;
    this.bottomIcon = bottomIcon;
    this.bottomItem = bottomItem;
    this.bottomRoot = bottomRoot;
    this.bottomIconTwo = bottomIconTwo;
    this.bottomItemTwo = bottomItemTwo;
  }
}
