/*
 * Maps the rzg_moredata view tree onto the OrderDetailBinding3 fields and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects, with nothing to bind. It has no include and passes 0
 * as localFieldCount, so executeBindings only clears the flag. The public constructor finds 35
 * slots with mapBindings, and the private one casts slots 1 to 34 into the superclass in order and
 * keeps the root.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds rzg_moredata: root LinearLayout, the views of OrderDetailBinding3 by id.
 */
public class RzgMoreDataBinding extends OrderDetailBinding3 {

    /**
     * Null tells mapBindings there are no included layouts to inflate, so every slot other than 0
     * comes from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed id gets a slot from 1 to 34. An id not found in the tree leaves its slot null,
     * and the constructor passes that null on.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.couponText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.deliveryText, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.prsRowFour, 7);
        sViewsWithIds.put(R.id.prsRowOne, 8);
        sViewsWithIds.put(R.id.invoiceText, 9);
        sViewsWithIds.put(R.id.itemCountText, 10);
        sViewsWithIds.put(R.id.itemPriceText, 11);
        sViewsWithIds.put(R.id.nameText, 12);
        sViewsWithIds.put(R.id.orderNoText, 13);
        sViewsWithIds.put(R.id.payTypeText, 14);
        sViewsWithIds.put(R.id.phoneText, 15);
        sViewsWithIds.put(R.id.remarkText, 16);
        sViewsWithIds.put(R.id.serviceText, 17);
        sViewsWithIds.put(R.id.shopText, 18);
        sViewsWithIds.put(R.id.statusText, 19);
        sViewsWithIds.put(R.id.taxText, 20);
        sViewsWithIds.put(R.id.prsTotalBar, 21);
        sViewsWithIds.put(R.id.timeText, 22);
        sViewsWithIds.put(R.id.totalText, 23);
        sViewsWithIds.put(R.id.prsRowTwo, 24);
        sViewsWithIds.put(R.id.extraEightText, 25);
        sViewsWithIds.put(R.id.extraFiveText, 26);
        sViewsWithIds.put(R.id.extraFourText, 27);
        sViewsWithIds.put(R.id.extraNineText, 28);
        sViewsWithIds.put(R.id.extraOneText, 29);
        sViewsWithIds.put(R.id.extraSevenText, 30);
        sViewsWithIds.put(R.id.extraSixText, 31);
        sViewsWithIds.put(R.id.extraTenText, 32);
        sViewsWithIds.put(R.id.extraThreeText, 33);
        sViewsWithIds.put(R.id.extraTwoText, 34);
    }
    private final android.widget.LinearLayout mboundView0;

    public RzgMoreDataBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot, 34, so the array holds the root plus every mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RzgMoreDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the OrderDetailBinding3 constructor. Slots 7, 8 and 24 are
        // RelativeLayouts and slot 21 is a LinearLayout, so their casts differ from the TextView
        // casts around them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Only the root is held here; its tag is cleared and the binding is attached to it before
        // the first invalidation.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no child binding, marking the flag and requesting a rebind is all that
            // invalidation does.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the flag is nonzero, since there is no child to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so resetting the flag under the lock completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones once super returns. The constructor's invalidateAll then sets it to 0x1L,
     * and the first executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
