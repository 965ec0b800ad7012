/*
 * Wraps the f_optionallist view tree in a binding of the FragmentOptionalListBinding type from the
 * databinding package. mapBindings fills a nine-slot array from the id table. The private
 * constructor casts slots 1 to 8 to the button text, two sort headers with their icons, the
 * refresh layout, its header and the list. It keeps slot 0 as the LinearLayout root, tags it and
 * queues one rebind, and executeBindings only zeroes the dirty flags.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_optionallist: root LinearLayout, the views of FragmentOptionalListBinding by id (used by OptionalListFragment).
 */
public class FOptionAllListBinding extends com.brarero.databinding.FragmentOptionalListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 8, not the ids, fix which cast each view gets below.
        sViewsWithIds.put(R.id.btn_my_hot, 1);
        sViewsWithIds.put(R.id.tv_price_aes_desc, 2);
        sViewsWithIds.put(R.id.ivPriceSort, 3);
        sViewsWithIds.put(R.id.tv_change_aes_desc, 4);
        sViewsWithIds.put(R.id.ivGainSort, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public FOptionAllListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FOptionAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_price_aes_desc and tv_change_aes_desc are cast to LinearLayout, not TextView, so
        // those ids must sit on linear layouts. header in slot 7 must be a ClassicsHeader.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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
