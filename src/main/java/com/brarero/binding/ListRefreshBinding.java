/*
 * Binding for an order-list layout with no bound variables. The public constructor collects 9
 * views through the id table. The private constructor passes slots 1 to 8 to OrderListBinding and
 * keeps the root FrameLayout from slot 0 privately. One dirty bit, read and written under the
 * binding's lock, records a pending full rebind. invalidateAll sets it and requests the rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching views.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class ListRefreshBinding extends OrderListBinding {
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, which the superclass constructor does not take.
     */
    private final FrameLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, recyclerView_4c5 maps to 6, and bindings[6] is cast to RecyclerView as the
        // fourth superclass argument.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.footerLayout, 2);
        sViewsWithIds.put(R.id.ivFirst_74f, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.ivSecond_793, 5);
        sViewsWithIds.put(R.id.recyclerView_4c5, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
    }

    public ListRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root at 0 and ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before the binding is attached with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else in the layout is observed.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
