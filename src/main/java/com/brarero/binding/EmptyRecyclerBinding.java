/*
 * Binds a layout whose root LinearLayout includes the empty_view layout, held as a
 * TitleBarBinding. The root also holds backImage, the EditText etInput, titleBack, a ScrollView,
 * tvHistory, emptyText and three RecyclerViews. mapBindings fills an eleven-slot array from the
 * static include and id tables, and the private constructor passes every slot, including the root,
 * to the parent class. Rebinding keeps a single dirty flag and forwards each call to the title-bar
 * binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class EmptyRecyclerBinding extends EmptyBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includeEmptyView =
      new ViewDataBinding.IncludedLayouts(11);
  static {
    // Slot 0, the root, contains the single include: empty_view goes into slot 1 and is inflated
    // from R.layout.empty_view.
    includeEmptyView.setIncludes(0,
        new String[] {"empty_view"},
        new int[] {1},
        new int[] {R.layout.empty_view});
  }
  /**
   * Ids map to slots 2 to 10. Together with root slot 0 and include slot 1, that gives eleven
   * slots, the size passed to mapBindings below.
   */
  private static final SparseIntArray emptyIdMap = new SparseIntArray();
  static {
    emptyIdMap.put(R.id.backImage, 2);
    emptyIdMap.put(R.id.etInput, 3);
    emptyIdMap.put(R.id.titleBack, 4);
    emptyIdMap.put(R.id.scrollView, 5);
    emptyIdMap.put(R.id.rvMySearch, 6);
    emptyIdMap.put(R.id.tvHistory, 7);
    emptyIdMap.put(R.id.rvHotStock, 8);
    emptyIdMap.put(R.id.emptyText, 9);
    emptyIdMap.put(R.id.rvSearch, 10);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;

  public EmptyRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includeEmptyView, emptyIdMap));
  }
  private EmptyRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor's parameters. For example, etInput from slot 3
    // comes first and the title bar from slot 1 second. The root in slot 0 is also passed up here,
    // which is why rootLayout is read from the parent below.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (com.brarero.binding.TitleBarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ScrollView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      );
    // Makes titleBar a child of this binding, so its rebind requests go through here.
    setContainedBinding(this.titleBar);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar also counts, even when this binding's own flag is
    // zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
