/*
 * Binding for a_traderecorddetails, which has a base_head include among its label and value views.
 * mapBindings fills 24 slots, and the private constructor casts them in order to the types
 * BaseStatsBinding takes. The included header is then adopted with setContainedBinding. From then
 * on, invalidateAll, hasPendingBindings and executeBindings each cover both this binding and the
 * header, with the lock-guarded mDirtyFlags as this binding's own state.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_traderecorddetails: root LinearLayout, the views of BaseStatsBinding by id (used by TradeRecordDetailsActivity).
 */
public class TradeRecordDetailsBinding extends BaseStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, nine labels at 1 to 9, the header include at 10, and valueOne
        // to valueTwelve plus actionLayout at 11 to 23. The include is declared as a child of slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {10}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelOne, 1);
        sViewsWithIds.put(R.id.labelTwo, 2);
        sViewsWithIds.put(R.id.labelThree, 3);
        sViewsWithIds.put(R.id.labelFour, 4);
        sViewsWithIds.put(R.id.labelFive, 5);
        sViewsWithIds.put(R.id.labelSix, 6);
        sViewsWithIds.put(R.id.labelSeven, 7);
        sViewsWithIds.put(R.id.labelEight, 8);
        sViewsWithIds.put(R.id.labelNine, 9);
        sViewsWithIds.put(R.id.valueOne, 11);
        sViewsWithIds.put(R.id.valueTwo, 12);
        sViewsWithIds.put(R.id.valueThree, 13);
        // actionLayout takes slot 14 between valueThree and valueFour. From valueFour on, each
        // value sits one slot later than the sequence alone would give, so valueFour is at 15.
        sViewsWithIds.put(R.id.actionLayout, 14);
        sViewsWithIds.put(R.id.valueFour, 15);
        sViewsWithIds.put(R.id.valueFive, 16);
        sViewsWithIds.put(R.id.valueSix, 17);
        sViewsWithIds.put(R.id.valueSeven, 18);
        sViewsWithIds.put(R.id.valueEight, 19);
        sViewsWithIds.put(R.id.valueNine, 20);
        sViewsWithIds.put(R.id.valueTen, 21);
        sViewsWithIds.put(R.id.valueEleven, 22);
        sViewsWithIds.put(R.id.valueTwelve, 23);
    }
    private final android.widget.LinearLayout mboundView0;

    public TradeRecordDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TradeRecordDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so the header at bindings[10] and the RelativeLayout at
        // bindings[14] sit among the TextViews. Moving a slot number above means moving the
        // matching argument here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (BaseHeadBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // With this call, rebinds the header requests go through this binding and run from its
        // executeBindings.
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full invalidate refreshes both layouts in the next
        // pass.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and after this binding's own flags, so pending work in the
        // header alone still makes this return true.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, once this binding's flags are
        // cleared.
        executeBindingsOn(headBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
