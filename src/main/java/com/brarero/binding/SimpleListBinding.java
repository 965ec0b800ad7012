/*
 * Binds a layout whose root is a refresh layout holding a RecyclerView, a LinearLayout and a
 * TextView. Like ItemHeaderBinding, it keeps no root field and clears the root's tag through the
 * base's rootLayout. One dirty flag is the only state the overrides manage.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class SimpleListBinding extends SimpleListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_4c5, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and ids 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to the refresh layout type and passed last, so the layout's
        // root has to be that type.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        // Relies on the base having set rootLayout during the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending until the next executeBindings.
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
            // Resetting the flag is the whole pass; there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
