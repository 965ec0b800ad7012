/*
 * Binds a layout whose root LinearLayout includes the base_head layout and contains an EditText
 * with id etInput. The public constructor runs mapBindings over the root to fill a three-slot
 * array: 0 is the root, 1 is the header binding, 2 is the EditText. The private constructor then
 * hands those slots to the parent class and registers the header as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings only track a dirty flag and forward to the
 * header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class EditTextBinding extends EditBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includeBaseHeadEdit =
      new ViewDataBinding.IncludedLayouts(3);
  static {
    includeBaseHeadEdit.setIncludes(0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
  }
  private static final SparseIntArray editIdMap = new SparseIntArray();
  static {
    editIdMap.put(R.id.etInput, 2);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayoutEdit;

  public EditTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBaseHeadEdit, editIdMap));
  }
  private EditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order: the EditText in slot 2
    // is passed before the header in slot 1.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (com.brarero.binding.BaseHeadBinding) bindings[1]
      );
    this.rootLayoutEdit = (android.widget.LinearLayout) bindings[0];
    this.rootLayoutEdit.setTag(null);
    // Making the header a contained binding routes the header's rebind requests through this
    // binding, which matches the executeBindingsOn call below.
    setContainedBinding(this.baseHead);
    setRootTag(root);
    // Field initialisers already set the flags to -1. invalidateAll replaces that value with 0x2
    // and schedules the first bind, so hasPendingBindings stays true until that bind runs.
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
    executeBindingsOn(baseHead);
  }
}
