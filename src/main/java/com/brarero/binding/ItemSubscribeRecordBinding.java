/*
 * Binds a subscription-record row: mapBindings resolves seven TextViews into slots 1 to 7 around
 * the root at slot 0, and the private constructor casts each slot and passes it to the superclass.
 * The root LinearLayout is kept here and tagged with this binding. With no variables or includes,
 * one dirty bit is all the state the bind cycle tracks.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds item_subscriberecord: root LinearLayout, the views of SubscribeRecordItemBinding by id (used by SubscirbeRecordAdapter).
 */
public class ItemSubscribeRecordBinding extends SubscribeRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // marketView is mapped like the others and cast to TextView in slot 3; every id here must
        // resolve to a TextView.
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.symbolText, 2);
        sViewsWithIds.put(R.id.marketView, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.publishTimeText, 5);
        sViewsWithIds.put(R.id.tradeNumText, 6);
        sViewsWithIds.put(R.id.tradeAmountText, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribeRecordBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: root plus seven mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, nameText through tradeAmountText, matching the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit is set so hasPendingBindings reports true until the next pass.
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
            // No expressions to bind, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
