/*
 * Maps a layout with an included base_head and three tagged views into a five-slot array and
 * passes them to InputFormBinding. That class's field searchText is then registered as the
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * class's dirty word and then make the same call on searchText, so the included header is
 * invalidated, checked and bound together with this one.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_oldloginpwd: root LinearLayout, the views of InputFormBinding by id (used by OldLoginPwdActivity).
 */
public class OldLoginPwdBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root view fills slot 1, so the ids start at 2: inputLayout at 2,
        // createAccountText at 3 and newTextView at 4.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.createAccountText, 3);
        sViewsWithIds.put(R.id.newTextView, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public OldLoginPwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldLoginPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to BaseHeadBinding because mapBindings stores the included layout's
        // binding there, not a view.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        setContainedBinding(this.searchText);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        searchText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This class's flags are cleared under the lock first, and then the header's pending
        // bindings run outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchText);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
