/*
 * Builds a SearchBarBinding for a layout with no includes. mapBindings fills a 6-slot array, with
 * the root at 0 and five id-mapped views at 1 to 5, and the private constructor casts these into
 * the parent's fields and tags the root. With a local field count of 0 and no nested binding, the
 * dirty-flag methods track only this binding's own state.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there is no include to map, which is also why nothing is registered with
        // setContainedBinding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackBtn, 1);
        sViewsWithIds.put(R.id.textSend, 2);
        sViewsWithIds.put(R.id.iconArrow_6fc, 3);
        sViewsWithIds.put(R.id.inputSearch, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // inputSearch at slot 4 is passed first and imageBackBtn at slot 1 second, following the
        // superclass constructor's order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no header and nothing of its own to evaluate, this pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
