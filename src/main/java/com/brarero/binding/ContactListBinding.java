/*
 * Abstract holder for a contact-list screen. It keeps a search field, an included head binding, a
 * recycler list, a side bar and a letter hint. Subclasses must pass these views in this exact
 * parameter order, and each one is stored in a final public field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import picker.SideBar;

public abstract class ContactListBinding extends ViewDataBinding {
  public final EditText searchInput;

  /**
   * This is the binding object of an included layout, not a view, so its own views are reached
   * through it.
   */
  public final BaseHeadBinding baseHead;

  public final RecyclerView listView;

  public final SideBar sideBar;

  public final TextView letterHint;

  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, BaseHeadBinding baseHead, RecyclerView listView, SideBar sideBar,
      TextView letterHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.baseHead = baseHead;
    this.listView = listView;
    this.sideBar = sideBar;
    this.letterHint = letterHint;
  }
}
