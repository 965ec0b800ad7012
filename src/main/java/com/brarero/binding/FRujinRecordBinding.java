/*
 * Connects an inflated layout to the view fields that DetailPageBinding3 declares. The public
 * constructor has mapBindings walk the view tree once into a 14-slot array, with the root
 * LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 13. The private
 * constructor then passes those slots to the superclass in slot order. Nothing is bound by
 * expression, so the dirty-flag methods only record that a rebind was requested and clear that
 * record when the pass runs.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_rujinrecord: root LinearLayout, the views of DetailPageBinding3 by id (used by CapitalRecordFragment).
 */
public class FRujinRecordBinding extends DetailPageBinding3 {

    /**
     * Null because no included layout needs its own binding here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the bindings array, and the slot numbers must match the
        // argument order in the private constructor, so moving one entry without the other hands a
        // view to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 1);
        sViewsWithIds.put(R.id.leftText, 2);
        sViewsWithIds.put(R.id.currency_layout, 3);
        sViewsWithIds.put(R.id.submitText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rightText, 9);
        sViewsWithIds.put(R.id.priceText, 10);
        sViewsWithIds.put(R.id.signInButton, 11);
        sViewsWithIds.put(R.id.url, 12);
        sViewsWithIds.put(R.id.data, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public FRujinRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FRujinRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is already all ones
        // here; invalidateAll narrows it to 0x1 and schedules the first binding pass.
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
