/*
 * Builds the a_bankcarddetails binding: mapBindings walks the view tree into a twelve-slot array
 * with the root, the base_head include's binding and ten id-tagged views, and the private
 * constructor casts the slots into BankCardDetailsBindingBase's fields. The head binding is
 * contained by this one, so invalidateAll, hasPendingBindings and executeBindings all reach it. No
 * variables are bound, so a rebind just clears flags and refreshes the head.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_bankcarddetails: root LinearLayout, the views of BankCardDetailsBindingBase by id (used by BankCardDetailsActivity).
 */
public class BankCardDetailsBinding extends BankCardDetailsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the bindings array size; the one include goes in slot 1, under the root
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 follow the order of the base constructor's view parameters, from bankIcon
        // to swiftText.
        sViewsWithIds.put(R.id.bankIcon, 2);
        sViewsWithIds.put(R.id.bankName, 3);
        sViewsWithIds.put(R.id.accountText, 4);
        sViewsWithIds.put(R.id.eyeButton, 5);
        sViewsWithIds.put(R.id.eyeIcon, 6);
        sViewsWithIds.put(R.id.areaText, 7);
        sViewsWithIds.put(R.id.addressText, 8);
        sViewsWithIds.put(R.id.bankCodeText, 9);
        sViewsWithIds.put(R.id.swiftCodeView, 10);
        sViewsWithIds.put(R.id.swiftText, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public BankCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BankCardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 is the included head; e.g. eyeButton in slot 5 must be a
        // FrameLayout and swiftCodeView in slot 10 a LinearLayout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Without this link the head's own rebind requests would not be forwarded to this binding.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 belongs to the one local field, so invalidate all is marked with 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included header too, so both rebind together.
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
        // Pending work in the head also counts as pending for this binding.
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
        // Brings the head up to date in the same pass as this binding.
        executeBindingsOn(baseHead);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
