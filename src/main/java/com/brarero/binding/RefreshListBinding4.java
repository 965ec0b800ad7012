/*
 * Binds a three-slot layout with no variables. The root RelativeLayout in slot 0 is kept by this
 * class, and a RecyclerView and a LinearLayout are found by id and passed to
 * RefreshListBaseBinding. The dirty flag only marks that invalidateAll has run, and
 * executeBindings clears it because there is nothing to bind.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class RefreshListBinding4 extends RefreshListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView_4c5, 1);
        viewsWithIds.put(R.id.layoutContent, 2);
    }
    // views
    private final android.widget.RelativeLayout root;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 from R.id.layoutContent is passed before slot 1 from R.id.recyclerView_4c5, so
        // the LinearLayout is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that the root carried for mapBindings; setRootTag then stores this
        // binding under its own keyed tag.
        this.root.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
