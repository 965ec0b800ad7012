/*
 * Binds a layout that includes base_head and holds a refreshable list. The static block describes
 * where the include and the views with ids sit. The public constructor has mapBindings walk the
 * view tree into a six-slot array, and the private constructor hands those slots to the base
 * class. The dirty-flag methods then make each rebind pass run the included head's pending
 * bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class ListWithHeadBinding extends ListWithHeadBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has six slots: index 0 is the root, index 1 the included head, and 2 to 5 the
    // views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"base_head"},
      new int[] {1},
      new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_header, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_text, 5);
  }
  private final LinearLayout rootLayout;

  public ListWithHeadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListWithHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to the types the base constructor expects. If a slot holds a view of another
    // type, construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (com.brarero.binding.BaseHeadBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Registers the head as a child binding, so a rebind requested by the head is forwarded to
    // this binding.
    setContainedBinding(this.baseHead);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reads as pending. The head is invalidated separately because it keeps
        // its own flags.
        mDirtyFlags = 0x2L;
    }
    baseHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baseHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The layout binds nothing of its own, so the only work is running whatever the included head
    // has pending.
    executeBindingsOn(baseHead);
  }
  // 脏标记，非 0 表示有待执行的绑定
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
