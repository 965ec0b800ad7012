/*
 * Builds a typed binding for the f_news view tree. The public constructor has mapBindings fill an
 * eleven-slot array using the id table. The private constructor casts slots 1 to 10 to the header,
 * refresh, empty-state and list widgets the superclass holds, keeps slot 0 as the LinearLayout
 * root, tags it and queues a rebind. Nothing is bound by expression, so the dirty flags only
 * record whether that pass has run.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_news: root LinearLayout, the views of FragmentStockDetailsBinding by id (used by NoticeListFragment).
 */
public class FNewsBinding extends FragmentStockDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table decides each slot, not the view's position in the layout. For example, llIcons
        // gets slot 1 and recyclerView slot 10 however the views are nested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llIcons, 1);
        sViewsWithIds.put(R.id.tvLatestPrice2, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.tvChgGain2, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.tvStockName, 8);
        sViewsWithIds.put(R.id.ivUpDown, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public FNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivUpDown in slot 9 is cast only to View, so any widget class fits there. tvStockName in
        // slot 8 must be a FakeBoldTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (views.FakeBoldTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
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
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
