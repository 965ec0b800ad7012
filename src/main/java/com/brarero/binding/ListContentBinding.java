/*
 * Abstract holder for a list screen. It keeps a header and footer RelativeLayout, a title and
 * subtitle, an icon, a RecyclerView and an included head binding. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each argument in
 * its final public field. Subclasses must pass the views in this parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final TextView titleView;

  /**
   * Included layout's binding object, not a view.
   */
  public final BaseHeadBinding baseHead;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final RelativeLayout footerLayout;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, TextView titleView, BaseHeadBinding baseHead,
      TextView subtitleView, ImageView iconView, RecyclerView recyclerView,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.baseHead = baseHead;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }
}
