/*
 * Binds a list screen whose root LinearLayout includes base_head and contains a
 * SmartRefreshLayout, a RecyclerView and a remindText TextView. mapBindings fills a five-slot
 * array, the private constructor hands the header, list, refresh layout and text to
 * DepositCapitalBinding, and it keeps the root in its own field. invalidateAll, hasPendingBindings
 * and executeBindings track a dirty flag and forward to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class RecyclerBaseHeadBinding extends DepositCapitalBinding {
  private static final ViewDataBinding.IncludedLayouts includeBaseHead =
      new ViewDataBinding.IncludedLayouts(5);
  static {
    includeBaseHead.setIncludes(0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
  }
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Three ids take slots 2 to 4. With root slot 0 and header slot 1, that gives 5, the count
    // passed to both mapBindings and IncludedLayouts.
    viewIdMap.put(R.id.refreshLayout, 2);
    viewIdMap.put(R.id.recyclerView_4c5, 3);
    viewIdMap.put(R.id.remindText, 4);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public RecyclerBaseHeadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBaseHead, viewIdMap));
  }
  private RecyclerBaseHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is header, RecyclerView from slot 3, SmartRefreshLayout from slot 2, then the text
    // from slot 4. This follows DepositCapitalBinding's parameters rather than slot order.
    super(bindingComponent, root, 1
      , (com.brarero.binding.BaseHeadBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers baseHead as a contained binding, so the header's rebind requests are routed
    // through this binding.
    setContainedBinding(this.baseHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This binding has no expressions of its own, so a bind pass just clears the flag and runs any
    // pending work in the header.
    executeBindingsOn(baseHead);
  }
}
