/*
 * Binds a layout with a LinearLayout root to RefreshListBinding5, handing over a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView from a five-slot array that mapBindings fills
 * using the four ids below. The constructor then clears the root's layout tag, registers itself on
 * the root and calls invalidateAll. The resulting pass only clears the dirty flag, because there
 * are no expressions.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class RefreshListBinding6 extends RefreshListBinding5  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.text_left, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.text_right, 4);
    }
    private final android.widget.LinearLayout rootLayout;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that slot, or construction throws
        // ClassCastException. The order of the arguments is fixed by RefreshListBinding5's
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
