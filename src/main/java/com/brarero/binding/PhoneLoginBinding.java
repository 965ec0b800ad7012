/*
 * Binds a login layout that includes base_head. The static tables tell mapBindings where the
 * include sits and which ids to collect, giving an eighteen-slot array. The private constructor
 * passes those slots to PhoneLoginBindingBase in its parameter order, wires the head in as a child
 * binding, tags the root and marks everything dirty. After that, each rebind pass clears this
 * binding's flags and runs the head's pending bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class PhoneLoginBinding extends PhoneLoginBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Inside the view at slot 0, the include tagged base_head is inflated from R.layout.base_head,
    // and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"base_head"},
      new int[] {1},
      new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.details_detail_15min, 2);
    sViewsWithIds.put(R.id.text_login, 3);
    sViewsWithIds.put(R.id.layout_header, 4);
    sViewsWithIds.put(R.id.logo_image, 5);
    sViewsWithIds.put(R.id.logo_text, 6);
    sViewsWithIds.put(R.id.name_image, 7);
    sViewsWithIds.put(R.id.layout_name, 8);
    sViewsWithIds.put(R.id.phone_edit, 9);
    sViewsWithIds.put(R.id.clear_phone_button, 10);
    sViewsWithIds.put(R.id.password_edit, 11);
    sViewsWithIds.put(R.id.clear_password_button, 12);
    sViewsWithIds.put(R.id.eye_button, 13);
    sViewsWithIds.put(R.id.code_image, 14);
    sViewsWithIds.put(R.id.layout_code, 15);
    sViewsWithIds.put(R.id.code_delete, 16);
    sViewsWithIds.put(R.id.code_edit, 17);
  }
  private final LinearLayout rootLayout;

  public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
    // The size 18 must cover every index used in both tables, 0 to 17, or storing the highest
    // index fails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to the types the base parameters expect. If the layout's view at a slot has
    // another type, construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (com.brarero.binding.BaseHeadBinding) bindings[1]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.EditText) bindings[4]
        , (views.FakeBoldTextView) bindings[2]
        );
    // Makes the head a child binding, so its rebind requests go through this binding.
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
    // Pending work in the included head also counts, so callers see true while either binding is
    // dirty.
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
  // 脏标记，非 0 表示有待执行的绑定
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
