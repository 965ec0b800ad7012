/*
 * Binds a theme-picker layout whose root LinearLayout includes base_head. It has two option
 * groups, white and default, and each group has a container, a preview image, a check image and a
 * text. mapBindings fills a ten-slot array, the private constructor passes the slots to the parent
 * class, and it keeps the root in rootLayoutImage. Rebind calls track one dirty flag and forward
 * to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ImageListBinding extends ImageBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includeBaseHeadImage =
      new ViewDataBinding.IncludedLayouts(10);
  static {
    includeBaseHeadImage.setIncludes(0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
  }
  private static final SparseIntArray imageIdMap = new SparseIntArray();
  static {
    // White-theme ids take slots 2 to 5 and default-theme ids take slots 6 to 9. Adding root slot
    // 0 and header slot 1 gives 10, the count passed to mapBindings and to IncludedLayouts.
    imageIdMap.put(R.id.whiteThemeLayout, 2);
    imageIdMap.put(R.id.whiteThemePreview, 3);
    imageIdMap.put(R.id.whiteThemeCheck, 4);
    imageIdMap.put(R.id.whiteThemeText, 5);
    imageIdMap.put(R.id.defaultThemeLayout, 6);
    imageIdMap.put(R.id.defaultThemePreview, 7);
    imageIdMap.put(R.id.defaultThemeCheck, 8);
    imageIdMap.put(R.id.defaultThemeText, 9);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayoutImage;

  public ImageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeBaseHeadImage, imageIdMap));
  }
  private ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order, not by index. For example,
    // defaultThemeCheck from slot 8 is second, and whiteThemeLayout from slot 2 is second to last.
    // Reordering these lines would still compile for same-typed views but would wire the wrong
    // view.
    super(bindingComponent, root, 1
      , (com.brarero.binding.BaseHeadBinding) bindings[1]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    // The root LinearLayout in slot 0 is not passed to the parent, so this class keeps it in its
    // own field.
    this.rootLayoutImage = (android.widget.LinearLayout) bindings[0];
    this.rootLayoutImage.setTag(null);
    setContainedBinding(this.baseHead);
    setRootTag(root);
    // Field initialisers left the flags at -1; invalidateAll sets them to 0x2 and resets the
    // header too, so both bind on the first pass.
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
