/*
 * Wires the a_addbankcard view tree into FormBindingBase. mapBindings fills 17 slots, the private
 * constructor passes slots 1 to 16 on in order and links the header include, and the overrides
 * keep one dirty flag that drives rebinding of that include.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_addbankcard: root LinearLayout, the views of FormBindingBase by id (used by AddBankCardActivity).
 */
public class AddBankCardBinding extends FormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 5 and 7 to 16 are views found by id, and the include sits
        // in slot 6, between the id slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {6}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldOne, 1);
        sViewsWithIds.put(R.id.fieldTwo, 2);
        sViewsWithIds.put(R.id.change_bank, 3);
        sViewsWithIds.put(R.id.fieldThree, 4);
        sViewsWithIds.put(R.id.add_layout, 5);
        sViewsWithIds.put(R.id.labelTwo, 7);
        sViewsWithIds.put(R.id.fieldFour, 8);
        sViewsWithIds.put(R.id.tip_one, 9);
        sViewsWithIds.put(R.id.fieldFive, 10);
        sViewsWithIds.put(R.id.rowLayout, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.labelThree, 13);
        sViewsWithIds.put(R.id.labelFour, 14);
        sViewsWithIds.put(R.id.labelFive, 15);
        sViewsWithIds.put(R.id.tips, 16);
    }
    private final android.widget.LinearLayout mboundView0;

    public AddBankCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot becomes the argument in its own position: R.id.change_bank is in slot 3, so it
        // arrives as the third view, cast to RelativeLayout. Slot 6 arrives as the sixth view and
        // must be a BaseHeadBinding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (BaseHeadBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Links the include so it rebinds with this binding; a null baseHead would make
        // invalidateAll throw.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so a rebind is pending; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, then asks the include outside the
            // lock.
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
        // The flag is cleared before the include runs, so a change made during this pass marks the
        // binding dirty again.
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
