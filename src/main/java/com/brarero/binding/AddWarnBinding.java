/*
 * Wires the a_addwarn view tree into FormInputBinding. mapBindings fills 13 slots, the include
 * sits in slot 1 and views found by id fill slots 2 to 12. The overrides pass each invalidate,
 * pending check and rebind on to headLayout.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_addwarn: root LinearLayout, the views of FormInputBinding by id (used by AddWarnActivity).
 */
public class AddWarnBinding extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 13 passed to mapBindings, or the slot indices below fall outside
        // the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.textOne, 3);
        sViewsWithIds.put(R.id.text_two, 4);
        sViewsWithIds.put(R.id.textThree, 5);
        // A different id from R.id.textOne in slot 3; this slot is cast to LinearLayout, while
        // slot 3 is a TextView.
        sViewsWithIds.put(R.id.text_one, 6);
        sViewsWithIds.put(R.id.input_one, 7);
        sViewsWithIds.put(R.id.input_two, 8);
        sViewsWithIds.put(R.id.input_three, 9);
        sViewsWithIds.put(R.id.input_four, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public AddWarnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddWarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 12; the four EditText inputs are slots 7 to 10, in that
        // order.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The parent names its header headLayout, not baseHead as in the sibling bindings.
        setContainedBinding(this.headLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it to
            // zero.
            mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone still counts as pending for this binding.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No variables of its own are bound, so refreshing the header is the whole pass.
        executeBindingsOn(headLayout);
    }
    /**
     * Overwritten by the constructor's call to invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
