/*
 * Connects the inflated subscription screen to typed view fields. A static table maps each view id
 * to an array slot, mapBindings fills a 32-slot array from the view tree, and the private
 * constructor casts each slot and passes it to the superclass. The screen embeds one base_head
 * layout in slot 1, and its binding is registered as a contained child, so invalidation, pending
 * checks and execution all cascade into it. The layout has no variables, so the dirty flag only
 * records that a rebind is pending.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_iposubcribe: root LinearLayout, the views of ActivityIpoSubscribeBinding by id (used by IPOSubscribeActivity).
 */
public class IpoSubscribeBinding extends ActivityIpoSubscribeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 32 matches the array length passed to mapBindings; the entry for the root
        // (index 0) declares that it holds the base_head include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        // Each id maps to the slot the private constructor reads. Slots 2 through 31 must line up
        // with the superclass constructor parameters, or a cast fails or a field receives the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSymbol, 3);
        sViewsWithIds.put(R.id.tvMarket, 4);
        sViewsWithIds.put(R.id.tvPriceRange, 5);
        sViewsWithIds.put(R.id.tvLotSize, 6);
        sViewsWithIds.put(R.id.tvMinAmount, 7);
        sViewsWithIds.put(R.id.tvPublishShare, 8);
        sViewsWithIds.put(R.id.tvListingTime, 9);
        sViewsWithIds.put(R.id.tvCashEndTime, 10);
        sViewsWithIds.put(R.id.tvProspectus, 11);
        sViewsWithIds.put(R.id.llSelectType, 12);
        sViewsWithIds.put(R.id.tvSubType, 13);
        sViewsWithIds.put(R.id.llSelectNum, 14);
        sViewsWithIds.put(R.id.tvSubNum, 15);
        sViewsWithIds.put(R.id.tvSubAmount, 16);
        sViewsWithIds.put(R.id.llSelectMultiple, 17);
        sViewsWithIds.put(R.id.tvMultiple, 18);
        sViewsWithIds.put(R.id.tvMaxMultiple, 19);
        sViewsWithIds.put(R.id.layoutFinanceMultiple, 20);
        sViewsWithIds.put(R.id.layoutFinanceAmount, 21);
        sViewsWithIds.put(R.id.tvFinanceAmount, 22);
        sViewsWithIds.put(R.id.layoutMarginAmount, 23);
        sViewsWithIds.put(R.id.tvMarginAmount, 24);
        sViewsWithIds.put(R.id.tvSubFee, 25);
        sViewsWithIds.put(R.id.tvFeeTip, 26);
        sViewsWithIds.put(R.id.tvNeedAmount, 27);
        sViewsWithIds.put(R.id.tvTotalAmount, 28);
        sViewsWithIds.put(R.id.tvNotice, 29);
        sViewsWithIds.put(R.id.tvSteadyState, 30);
        sViewsWithIds.put(R.id.tvConfirmSubmit, 31);
    }
    private final android.widget.LinearLayout mboundView0;

    public IpoSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 32 entries: slot 0 is the root, slot 1
        // is the included header binding, and the rest are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IpoSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Registering titleBar as contained routes its own rebind requests through this binding,
        // so the header refreshes together with the screen.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag the inflated root carried; the root is already resolved into slot
        // 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later retrieve
        // it from the view.
        setRootTag(root);
        // Runs last because invalidateAll reaches into titleBar, which must already be assigned,
        // and it replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding ever sets; any non-zero value counts as a pending
            // rebind.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings update on the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still reports pending work while the header has bindings left, even when its
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so an invalidateAll that arrives
            // during the pass sets them again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The screen has no expressions of its own, so executing bindings here only flushes the
        // header's pending work.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones (-1); the constructor's invalidateAll replaces it with 0x2 before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
