/*
 * Turns an inflated record screen into a ContentLayoutBinding. The static include table puts a
 * base_head binding at slot 1, the id table sends twenty-one view ids to slots 2 through 22, and
 * mapBindings fills a 23-entry array that the private constructor casts into fields. After that,
 * pending work is kept in one long of dirty flags under the instance lock: g clears it, n tests it
 * together with the header, and o sets it again.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.brarero.R;

public class RecordBindingImpl extends ContentLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, the include at 1 and twenty-one ids from 2 to 22. The same
        // count is passed to mapBindings below.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLabel, 2);
        sViewsWithIds.put(R.id.tradeNumText, 3);
        sViewsWithIds.put(R.id.orderNoText, 4);
        sViewsWithIds.put(R.id.stockCode, 5);
        sViewsWithIds.put(R.id.tvFirst, 6);
        sViewsWithIds.put(R.id.directionText, 7);
        sViewsWithIds.put(R.id.tradeTimeText, 8);
        sViewsWithIds.put(R.id.tvSeventh, 9);
        sViewsWithIds.put(R.id.marketTag, 10);
        sViewsWithIds.put(R.id.restNumText, 11);
        sViewsWithIds.put(R.id.tradeFeeText, 12);
        sViewsWithIds.put(R.id.dealPriceText, 13);
        sViewsWithIds.put(R.id.expireText, 14);
        sViewsWithIds.put(R.id.dealNumText, 15);
        sViewsWithIds.put(R.id.tradePriceText, 16);
        sViewsWithIds.put(R.id.cancelButton, 17);
        sViewsWithIds.put(R.id.currencyText, 18);
        sViewsWithIds.put(R.id.financeRow, 19);
        sViewsWithIds.put(R.id.financeValue, 20);
        sViewsWithIds.put(R.id.financeLabel, 21);
        sViewsWithIds.put(R.id.amendTimeText, 22);
    }
    private final LinearLayout mboundView0;

    public RecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of these twenty-two arguments, one is the header binding, one is the RelativeLayout
        // financeRow (slot 19) and twenty are TextView casts. A wrong index among the text views
        // therefore compiles and binds another view. The order follows the superclass parameters
        // and starts with slot 22, amendTimeText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        v(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already returned the slot array, so clearing the root's tag at this
        // point does not change which views were bound.
        this.mboundView0.setTag(null);
        w(root);
        o();
    }

    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        i(this.baseHead);
    }
    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseHead.n()) {
            return true;
        }
        return false;
    }

    /**
     * Only the instance's own flag is set under the lock. The header's o and the call to u run
     * after the lock is released.
     */
    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.baseHead.o();
        u();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
