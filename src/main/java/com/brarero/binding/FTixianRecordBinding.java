/*
 * Connects an inflated layout to the ten view fields that WithdrawRecordBinding declares.
 * mapBindings walks the tree once into an 11-slot array, with the root LinearLayout in slot 0 and
 * the views whose ids sViewsWithIds lists in slots 1 to 10. The private constructor passes them to
 * the superclass in that order. No expression is bound, so the dirty flags only track whether a
 * rebind is pending.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_tixianrecord: root LinearLayout, the views of WithdrawRecordBinding by id (used by WithdrawRecordFragment).
 */
public class FTixianRecordBinding extends WithdrawRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here fix the argument positions below; reordering either side alone gives a
        // field the wrong view, or throws ClassCastException where the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterCurrencyButton, 1);
        sViewsWithIds.put(R.id.currencyText, 2);
        sViewsWithIds.put(R.id.filterStatusButton, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.hkdAmountText, 5);
        sViewsWithIds.put(R.id.usdAmountText, 6);
        sViewsWithIds.put(R.id.cnyAmountText, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public FTixianRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FTixianRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable variable is declared; each cast needs the
        // view with the matching id to be of that type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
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
