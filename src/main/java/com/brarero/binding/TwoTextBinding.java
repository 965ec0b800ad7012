/*
 * Binds a plain layout with a root LinearLayout, two TextViews and a divider View, with no
 * included layouts. mapBindings fills a four-slot array: 0 is the root and slots 1 to 3 come from
 * the id table. The private constructor passes the slots to ArticleItemBinding with a local field
 * count of 0. With nothing to track or forward, the rebind methods only set or clear a dirty flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class TwoTextBinding extends ArticleItemBinding {
  /**
   * No include table is used: noIdMap is null, so mapBindings looks for no included layout.
   */
  private static final ViewDataBinding.IncludedLayouts noIdMap = null;
  private static final SparseIntArray twoTextIdMap = new SparseIntArray();
  static {
    // Three ids take slots 1 to 3. Adding root slot 0 gives 4, the count passed to mapBindings.
    twoTextIdMap.put(R.id.titleText_5d7, 1);
    twoTextIdMap.put(R.id.tv_sixth, 2);
    twoTextIdMap.put(R.id.divider_1e1, 3);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayoutTwoText;

  public TwoTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, noIdMap, twoTextIdMap));
  }
  private TwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other bindings here, the local field count is 0 and no setContainedBinding call
    // follows, because there is no child binding.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayoutTwoText = (android.widget.LinearLayout) bindings[0];
    this.rootLayoutTwoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x1 rather than the 0x2 that the bindings with an included header use. Any nonzero
        // value makes hasPendingBindings return true.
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
    // No views are updated; a bind pass only resets the flag to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
