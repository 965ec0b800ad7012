/*
 * Gives typed access to the 48 views of one layout as public, final, non-null fields. These
 * include frames, three RecyclerViews, two ProgressBars, four CheckBoxes, two EditTexts, a
 * NestedScrollView, a SmartRefreshLayout, many labels and a nested BaseHeadBinding for the
 * included header. The fields are filled only through the protected constructor, which passes the
 * binding component, root and local field count to ViewDataBinding and then stores each argument
 * in its field. FilterListBindingImpl finds these views with mapBindings and calls this
 * constructor in parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * A field per view lets code reach, for example, listMain as a RecyclerView without findViewById
 * or a cast. The cast happens once, when the subclass builds the binding.
 */
public abstract class FilterListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTopLeft;

  @NonNull
  public final FrameLayout frameTopRight;

  @NonNull
  public final FrameLayout frameMiddleLeft;

  @NonNull
  public final FrameLayout frameMiddleRight;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final RecyclerView listSecondary;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final CheckBox checkBoxFour;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  /**
   * Unlike the other fields, this is a binding, not a view. It wraps the included header layout,
   * and FilterListBindingImpl registers it as a contained binding and forwards invalidation,
   * pending checks and execution to it.
   */
  @NonNull
  public final BaseHeadBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameEight;

  @NonNull
  public final FrameLayout frameNine;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ProgressBar loadingBarSecondary;

  @NonNull
  public final RecyclerView listThird;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * FilterListBindingImpl fills this field from the view registered under R.id.topSection at slot
   * 26, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final FakeBoldTextView boldTextOne;

  @NonNull
  public final FakeBoldTextView boldTextTwo;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final LinearLayout containerLinear;

  /**
   * The order of these 48 view parameters is a contract with FilterListBindingImpl, whose super
   * call passes bindings[39], bindings[40], bindings[34] and so on in exactly this sequence. If
   * two parameters of the same type are swapped here, both sides still compile, but each field
   * receives the other's view. If the types no longer line up, the subclass call stops compiling.
   */
  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTopLeft, FrameLayout frameTopRight, FrameLayout frameMiddleLeft,
      FrameLayout frameMiddleRight, ProgressBar loadingBar, RecyclerView listMain,
      FrameLayout frameList, RecyclerView listSecondary, CheckBox checkBoxOne, CheckBox checkBoxTwo,
      CheckBox checkBoxThree, CheckBox checkBoxFour, FrameLayout frameFour, FrameLayout frameFive,
      FrameLayout frameSix, FrameLayout frameSeven, EditText inputFirst, EditText inputSecond,
      BaseHeadBinding includedHeader, TextView titleText, Button actionButton,
      TextView subtitleText, FrameLayout frameEight, FrameLayout frameNine,
      NestedScrollView scrollContainer, ProgressBar loadingBarSecondary, RecyclerView listThird,
      SmartRefreshLayout refreshLayout, TextView statusText, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, FakeBoldTextView boldTextOne,
      FakeBoldTextView boldTextTwo, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
      TextView labelSixteen, LinearLayout containerLinear) {
    // ViewDataBinding is initialized first, as Java requires, so the root view and binding
    // component are in place before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTopLeft = frameTopLeft;
    this.frameTopRight = frameTopRight;
    this.frameMiddleLeft = frameMiddleLeft;
    this.frameMiddleRight = frameMiddleRight;
    this.loadingBar = loadingBar;
    this.listMain = listMain;
    this.frameList = frameList;
    this.listSecondary = listSecondary;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.frameEight = frameEight;
    this.frameNine = frameNine;
    this.scrollContainer = scrollContainer;
    this.loadingBarSecondary = loadingBarSecondary;
    this.listThird = listThird;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.containerLinear = containerLinear;
  }
}
