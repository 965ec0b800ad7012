/*
 * Holds typed references to the views of a detail page: a header with text and icon, body rows,
 * repeated card blocks, a ScrollView, and a SmartRefreshLayout with a ClassicsHeader. Lists are
 * shown through three RecyclerViews: cardList, pageList and pageRecycler. The abstract class looks
 * nothing up. A subclass passes every view to the protected constructor, which stores each one in
 * a final public field for screen code to read. No field here is a nested binding, so every field
 * refers directly to a View.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * ViewDataBinding leaves invalidateAll, hasPendingBindings and executeBindings abstract, so the
 * concrete subclass that calls the constructor below must supply all rebind behaviour.
 */
public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerIcon;

  /**
   * headerContainer, headerText and headerIcon are independent fields; the class records no
   * parent–child relation between any of its views.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout bodyRowOne;

  @NonNull
  public final LinearLayout bodyRowTwo;

  @NonNull
  public final TextView bodyTextOne;

  @NonNull
  public final ImageView bodyIconOne;

  @NonNull
  public final TextView bodyTextTwo;

  @NonNull
  public final ImageView bodyIconTwo;

  @NonNull
  public final TextView bodyTextThree;

  @NonNull
  public final TextView bodyTextFour;

  /**
   * The card and page fields repeat one shape three times: a RelativeLayout, a TextView, a
   * RelativeLayout, a divider View, a RecyclerView, then a LinearLayout row. The three repetitions
   * are cardOne…cardRowOne, pageCardOne…pageRowOne and pageCardFour…pageRowSix. They are distinct
   * views, so a change meant for one block must use the matching names.
   */
  @NonNull
  public final RelativeLayout cardOne;

  @NonNull
  public final TextView cardTextOne;

  @NonNull
  public final RelativeLayout cardTwo;

  /**
   * cardDividerOne, pageDividerOne, pageDividerTwo and pageDividerThree are typed only as View, so
   * text or layout methods need a cast.
   */
  @NonNull
  public final View cardDividerOne;

  /**
   * First of the three RecyclerView fields. Nothing in this class sets an adapter or a layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LinearLayout cardRowOne;

  @NonNull
  public final TextView cardTextTwo;

  @NonNull
  public final LinearLayout cardRowTwo;

  @NonNull
  public final LinearLayout cardRowThree;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardRowFour;

  @NonNull
  public final TextView cardTextThree;

  @NonNull
  public final TextView cardTextFour;

  /**
   * pageHeader is the ClassicsHeader type from the same refresh library as pageRefresh. The two
   * are stored separately, with no link made here.
   */
  @NonNull
  public final ClassicsHeader pageHeader;

  @NonNull
  public final TextView pageTextOne;

  @NonNull
  public final ImageView pageIconOne;

  @NonNull
  public final TextView pageTextTwo;

  @NonNull
  public final TextView pageTextThree;

  @NonNull
  public final RelativeLayout pageCardOne;

  @NonNull
  public final TextView pageCardText;

  @NonNull
  public final RelativeLayout pageCardTwo;

  @NonNull
  public final View pageDividerOne;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final LinearLayout pageRowOne;

  @NonNull
  public final ImageView pageIconTwo;

  @NonNull
  public final ImageView pageIconThree;

  @NonNull
  public final ImageView pageIconFour;

  @NonNull
  public final LinearLayout pageRowTwo;

  @NonNull
  public final TextView pageTextFour;

  @NonNull
  public final LinearLayout pageRowThree;

  @NonNull
  public final LinearLayout pageRowFour;

  @NonNull
  public final ImageView pageIconFive;

  @NonNull
  public final RelativeLayout pageCardThree;

  @NonNull
  public final LinearLayout pageRowFive;

  @NonNull
  public final ImageView pageIconSix;

  /**
   * pageScroll is a plain ScrollView, kept apart from pageRefresh; this class does not tie the
   * scroll view to the refresh layout.
   */
  @NonNull
  public final ScrollView pageScroll;

  @NonNull
  public final SmartRefreshLayout pageRefresh;

  /**
   * pageBoldOne and pageBoldTwo are the only FakeBoldTextView fields; every other text field on
   * the page is a plain TextView.
   */
  @NonNull
  public final FakeBoldTextView pageBoldOne;

  @NonNull
  public final TextView pageTextFive;

  @NonNull
  public final TextView pageTextSix;

  @NonNull
  public final FakeBoldTextView pageBoldTwo;

  @NonNull
  public final TextView pageTextSeven;

  @NonNull
  public final ImageView pageIconSeven;

  @NonNull
  public final TextView pageTextEight;

  @NonNull
  public final TextView pageTextNine;

  @NonNull
  public final RelativeLayout pageCardFour;

  @NonNull
  public final TextView pageTextTen;

  @NonNull
  public final RelativeLayout pageCardFive;

  @NonNull
  public final View pageDividerTwo;

  @NonNull
  public final RecyclerView pageRecycler;

  @NonNull
  public final LinearLayout pageRowSix;

  @NonNull
  public final View pageDividerThree;

  /**
   * Parameters come in the same order as the field declarations, and each is stored in the field
   * of the same name. With so many arguments of repeated types (TextView, ImageView, LinearLayout,
   * RelativeLayout, RecyclerView, View), a subclass that passes two in the wrong position still
   * compiles. For that reason the parameter order here and the argument order in any caller must
   * change together.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageView headerIcon, RelativeLayout headerContainer,
      LinearLayout bodyRowOne, LinearLayout bodyRowTwo, TextView bodyTextOne, ImageView bodyIconOne,
      TextView bodyTextTwo, ImageView bodyIconTwo, TextView bodyTextThree, TextView bodyTextFour,
      RelativeLayout cardOne, TextView cardTextOne, RelativeLayout cardTwo, View cardDividerOne,
      RecyclerView cardList, LinearLayout cardRowOne, TextView cardTextTwo,
      LinearLayout cardRowTwo, LinearLayout cardRowThree, ImageView cardIcon,
      LinearLayout cardRowFour, TextView cardTextThree, TextView cardTextFour,
      ClassicsHeader pageHeader, TextView pageTextOne, ImageView pageIconOne,
      TextView pageTextTwo, TextView pageTextThree, RelativeLayout pageCardOne, TextView pageCardText,
      RelativeLayout pageCardTwo, View pageDividerOne, RecyclerView pageList,
      LinearLayout pageRowOne, ImageView pageIconTwo, ImageView pageIconThree,
      ImageView pageIconFour, LinearLayout pageRowTwo, TextView pageTextFour,
      LinearLayout pageRowThree, LinearLayout pageRowFour, ImageView pageIconFive,
      RelativeLayout pageCardThree, LinearLayout pageRowFive, ImageView pageIconSix,
      ScrollView pageScroll, SmartRefreshLayout pageRefresh, FakeBoldTextView pageBoldOne,
      TextView pageTextFive, TextView pageTextSix, FakeBoldTextView pageBoldTwo,
      TextView pageTextSeven, ImageView pageIconSeven, TextView pageTextEight,
      TextView pageTextNine, RelativeLayout pageCardFour, TextView pageTextTen,
      RelativeLayout pageCardFive, View pageDividerTwo, RecyclerView pageRecycler,
      LinearLayout pageRowSix, View pageDividerThree) {
    // The base constructor receives only the binding component, the root view and the count of
    // observable local fields; the views themselves are just stored in the assignments that
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.headerContainer = headerContainer;
    this.bodyRowOne = bodyRowOne;
    this.bodyRowTwo = bodyRowTwo;
    this.bodyTextOne = bodyTextOne;
    this.bodyIconOne = bodyIconOne;
    this.bodyTextTwo = bodyTextTwo;
    this.bodyIconTwo = bodyIconTwo;
    this.bodyTextThree = bodyTextThree;
    this.bodyTextFour = bodyTextFour;
    this.cardOne = cardOne;
    this.cardTextOne = cardTextOne;
    this.cardTwo = cardTwo;
    this.cardDividerOne = cardDividerOne;
    this.cardList = cardList;
    this.cardRowOne = cardRowOne;
    this.cardTextTwo = cardTextTwo;
    this.cardRowTwo = cardRowTwo;
    this.cardRowThree = cardRowThree;
    this.cardIcon = cardIcon;
    this.cardRowFour = cardRowFour;
    this.cardTextThree = cardTextThree;
    this.cardTextFour = cardTextFour;
    this.pageHeader = pageHeader;
    this.pageTextOne = pageTextOne;
    this.pageIconOne = pageIconOne;
    this.pageTextTwo = pageTextTwo;
    this.pageTextThree = pageTextThree;
    this.pageCardOne = pageCardOne;
    this.pageCardText = pageCardText;
    this.pageCardTwo = pageCardTwo;
    this.pageDividerOne = pageDividerOne;
    this.pageList = pageList;
    this.pageRowOne = pageRowOne;
    this.pageIconTwo = pageIconTwo;
    this.pageIconThree = pageIconThree;
    this.pageIconFour = pageIconFour;
    this.pageRowTwo = pageRowTwo;
    this.pageTextFour = pageTextFour;
    this.pageRowThree = pageRowThree;
    this.pageRowFour = pageRowFour;
    this.pageIconFive = pageIconFive;
    this.pageCardThree = pageCardThree;
    this.pageRowFive = pageRowFive;
    this.pageIconSix = pageIconSix;
    this.pageScroll = pageScroll;
    this.pageRefresh = pageRefresh;
    this.pageBoldOne = pageBoldOne;
    this.pageTextFive = pageTextFive;
    this.pageTextSix = pageTextSix;
    this.pageBoldTwo = pageBoldTwo;
    this.pageTextSeven = pageTextSeven;
    this.pageIconSeven = pageIconSeven;
    this.pageTextEight = pageTextEight;
    this.pageTextNine = pageTextNine;
    this.pageCardFour = pageCardFour;
    this.pageTextTen = pageTextTen;
    this.pageCardFive = pageCardFive;
    this.pageDividerTwo = pageDividerTwo;
    this.pageRecycler = pageRecycler;
    this.pageRowSix = pageRowSix;
    this.pageDividerThree = pageDividerThree;
  }
}
