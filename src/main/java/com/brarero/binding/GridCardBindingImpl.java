/*
 * Binds a layout with a header include and four RelativeLayout and ImageView pairs to the
 * ActivityLanguageBinding superclass. mapBindings fills a 10-slot array: the root at 0, the header
 * at 1 and the option views at 2 to 9. The private constructor passes these slots to the
 * superclass, and the dirty-flag methods invalidate, check and execute this binding and its
 * includedHeader together.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class GridCardBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // The ids come in rl and iv pairs for each option at adjacent slots: rlOption4 at 2 and
        // ivOption4 at 3, down to rlOption2 at 8 and ivOption2 at 9.
        sViewsWithIds.put(R.id.rlOption4, 2);
        sViewsWithIds.put(R.id.ivOption4, 3);
        sViewsWithIds.put(R.id.rlOption3, 4);
        sViewsWithIds.put(R.id.ivOption3, 5);
        sViewsWithIds.put(R.id.rlOption1, 6);
        sViewsWithIds.put(R.id.ivOption1, 7);
        sViewsWithIds.put(R.id.rlOption2, 8);
        sViewsWithIds.put(R.id.ivOption2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GridCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GridCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes each option's ImageView before its RelativeLayout, with the options
        // in the order 1, 2, header, 3, 4. That is why the slots are passed as 7, 6, 9, 8, 1, 5,
        // 4, 3, 2, following the parameter list rather than the map above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding report pending as well.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
