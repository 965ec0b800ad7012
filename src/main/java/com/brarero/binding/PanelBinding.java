/*
 * Abstract holder for a three-panel layout. It keeps left, center and right RelativeLayout panels
 * plus an included head binding. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each argument in its final public field.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
  public final RelativeLayout leftPanel;

  /**
   * Binding of an included head layout, not a view.
   */
  public final BaseHeadBinding baseHead;

  public final RelativeLayout centerPanel;

  public final RelativeLayout rightPanel;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftPanel, BaseHeadBinding baseHead, RelativeLayout centerPanel,
      RelativeLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.baseHead = baseHead;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }
}
