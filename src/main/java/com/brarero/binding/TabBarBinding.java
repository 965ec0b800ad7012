/*
 * Binds a bottom tab bar layout with no includes. mapBindings fills a nine-slot array from eight
 * ids plus the root in slot 0. The private constructor passes slots 7, 8, 2 to 6 and 1 to
 * TabBarBindingBase, keeps the root RelativeLayout in its own field, clears its tag and requests a
 * first rebind. Nothing is bound, so the flag methods only record whether a rebind is pending.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class TabBarBinding extends TabBarBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_bar_layout, 1);
    sViewsWithIds.put(R.id.tab_home, 2);
    sViewsWithIds.put(R.id.tab_market, 3);
    sViewsWithIds.put(R.id.tab_trade, 4);
    sViewsWithIds.put(R.id.tab_discover, 5);
    sViewsWithIds.put(R.id.tab_mine, 6);
    sViewsWithIds.put(R.id.tab_line, 7);
    sViewsWithIds.put(R.id.tab_right, 8);
  }
  private final RelativeLayout rootLayout;

  public TabBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException
    // during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (views.TabView) bindings[2]
        , (views.TabView) bindings[3]
        , (views.TabView) bindings[4]
        , (views.TabView) bindings[5]
        , (views.TabView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags make hasPendingBindings return true until executeBindings resets them to
        // 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // 脏标记，非 0 表示有待执行的绑定
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
