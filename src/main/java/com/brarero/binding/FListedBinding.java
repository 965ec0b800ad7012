/*
 * Builds a typed binding over the f_listed view tree. mapBindings fills a five-slot array from the
 * id table, and the private constructor casts slots 1 to 4 into the superclass fields and keeps
 * slot 0 as the root. A rebind is then queued; with no bound expressions, the dirty flags only
 * record whether that pass has run.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_listed: root LinearLayout, the views of ListedRefreshBindingBase by id (used by ListedStocksFragment).
 */
public class FListedBinding extends ListedRefreshBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots. Slot 0 is absent here because mapBindings
        // reserves it for the root.
        sViewsWithIds.put(R.id.listLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.listedView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public FListedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FListedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts has to follow the superclass constructor's parameters. For
        // example, refreshLayout comes out of slot 4 as a SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (views.ListedRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
