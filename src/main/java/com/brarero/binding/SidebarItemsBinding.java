/*
 * Binds a sidebar layout whose root LinearLayout includes base_head and holds four rows, each a
 * RelativeLayout paired with an ImageView icon. mapBindings fills a ten-slot array from the
 * include and id tables. The private constructor passes each icon and row pair, with the header in
 * between, to SidebarBaseBinding, and keeps the root separately. Rebind calls keep one dirty flag
 * and forward to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class SidebarItemsBinding extends SidebarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includeBaseHeadSidebar =
      new ViewDataBinding.IncludedLayouts(10);
  static {
    includeBaseHeadSidebar.setIncludes(0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
  }
  private static final SparseIntArray sidebarIdMap = new SparseIntArray();
  static {
    // Row and icon ids alternate in slots 2 to 9, in the order fourth, third, first, second. With
    // root slot 0 and header slot 1, that makes the ten slots passed to mapBindings.
    sidebarIdMap.put(R.id.fourthRow_75d, 2);
    sidebarIdMap.put(R.id.fourthIcon, 3);
    sidebarIdMap.put(R.id.layoutRowV, 4);
    sidebarIdMap.put(R.id.thirdIcon, 5);
    sidebarIdMap.put(R.id.layoutRowE, 6);
    sidebarIdMap.put(R.id.firstIcon, 7);
    sidebarIdMap.put(R.id.secondRow_5b5, 8);
    sidebarIdMap.put(R.id.secondIcon, 9);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayoutSidebar;

  public SidebarItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeBaseHeadSidebar, sidebarIdMap));
  }
  private SidebarItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Pairs go icon first, then row. The order is firstIcon slot 7 and layoutRowE slot 6, then the
    // header, then secondIcon 9 with secondRow 8, thirdIcon 5 with layoutRowV 4, and fourthIcon 3
    // with fourthRow 2.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[6]
      , (com.brarero.binding.BaseHeadBinding) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[2]
      );
    this.rootLayoutSidebar = (android.widget.LinearLayout) bindings[0];
    this.rootLayoutSidebar.setTag(null);
    setContainedBinding(this.baseHead);
    setRootTag(root);
    // Marks everything dirty with 0x2, resets the header, and schedules the first bind.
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
