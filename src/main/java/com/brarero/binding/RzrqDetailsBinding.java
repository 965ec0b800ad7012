/*
 * Maps the a_rzrqdetails view tree onto the DetailHeaderBindingBase fields and forwards rebinding
 * to the included base_head binding. mapBindings returns 37 slots: slot 0 is the root
 * LinearLayout, slot 10 is the inflated include, and slots 1 to 9 and 11 to 36 are views found by
 * id. The private constructor casts each slot into the superclass in parameter order, registers
 * the include, tags the root and marks everything dirty. Rebinding binds no variables; it clears
 * the local flag and flushes base_head.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_rzrqdetails: root LinearLayout, the views of DetailHeaderBindingBase by id (used by RzRqDetailsActivity).
 */
public class RzrqDetailsBinding extends DetailHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty-seven entries, one per slot, and the base_head include is declared
        // within the root view (slot 0), with its binding going to slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {10}, new int[] {R.layout.base_head});
        // Slot 10 has no id entry because the include occupies it, and an id absent from the tree
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.changeText, 5);
        sViewsWithIds.put(R.id.openText, 6);
        sViewsWithIds.put(R.id.highText, 7);
        sViewsWithIds.put(R.id.lowText, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.logoImage, 11);
        sViewsWithIds.put(R.id.volumeText, 12);
        sViewsWithIds.put(R.id.amountText, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.turnoverText, 15);
        sViewsWithIds.put(R.id.peText, 16);
        sViewsWithIds.put(R.id.pbText, 17);
        sViewsWithIds.put(R.id.marketCapText, 18);
        sViewsWithIds.put(R.id.sharesText, 19);
        sViewsWithIds.put(R.id.dayHighText, 20);
        sViewsWithIds.put(R.id.dayLowText, 21);
        sViewsWithIds.put(R.id.yearHighText, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.tipText, 25);
        sViewsWithIds.put(R.id.tipValue, 26);
        sViewsWithIds.put(R.id.collapsingToolbar, 27);
        sViewsWithIds.put(R.id.rangeLayoutA, 28);
        sViewsWithIds.put(R.id.rangeLayoutB, 29);
        sViewsWithIds.put(R.id.rangeLayoutC, 30);
        sViewsWithIds.put(R.id.rangeLayoutD, 31);
        sViewsWithIds.put(R.id.rangeLayoutE, 32);
        sViewsWithIds.put(R.id.rangeLayoutF, 33);
        sViewsWithIds.put(R.id.footerText, 34);
        sViewsWithIds.put(R.id.footerValue, 35);
        sViewsWithIds.put(R.id.footerTitle, 36);
    }
    private final android.widget.LinearLayout mboundView0;

    public RzrqDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 37 must exceed the highest mapped index, 36, and equal the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private RzrqDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of DetailHeaderBindingBase. Slots 14 and 24 go as
        // plain View, and slots 2, 9 and 36 as the bold text view type. A mismatch with the
        // inflated view's class throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (views.FakeBoldTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (views.FakeBoldTextView) bindings[9]
            , (BaseHeadBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (views.FakeBoldTextView) bindings[36]
            );
        // baseHead is set by the superclass constructor, so registering it as contained has to
        // come after super(...).
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the root tag and the contained binding are in place when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending, because hasPendingBindings tests only for
            // nonzero and executeBindings resets the flag to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next executeBindingsOn(baseHead) rebind it
        // fully.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after the local flag reads zero.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation that arrives meanwhile is not
            // wiped out by this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
