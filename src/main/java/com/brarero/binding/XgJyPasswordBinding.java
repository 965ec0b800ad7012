/*
 * Concrete binding whose LinearLayout root includes a base_head layout and three views with ids.
 * mapBindings fills a five-slot array: the root goes in slot 0, the included binding in slot 1 and
 * the views in slots 2 to 4. The included binding is registered as a child, so invalidation, the
 * pending check and execution each pass through to it after this binding's own flag.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_xgjypassword: root LinearLayout, the views of OtpVerifyBinding2 by id (used by XgJyPasswordActivity).
 */
public class XgJyPasswordBinding extends OtpVerifyBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. The setIncludes call puts base_head, inflated
        // from R.layout.base_head, in slot 1 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // The view slots start at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.otpView, 2);
        sViewsWithIds.put(R.id.otpTitle, 3);
        sViewsWithIds.put(R.id.otpDescription, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public XgJyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private XgJyPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.mukesh.OtpView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // This makes the binding held in staffAppbar a child of this one, so it shares this
        // binding's lifecycle owner.
        setContainedBinding(this.staffAppbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the flag this binding sets to mark everything as stale.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        staffAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts as pending here, even when this binding's own flags are
        // clear.
        if (staffAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(staffAppbar);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
