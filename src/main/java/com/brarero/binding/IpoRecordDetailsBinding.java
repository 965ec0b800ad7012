/*
 * Casts a 40-slot view tree into the BaseDetailPanelBinding constructor and hands every rebind to
 * the nested base_head binding held in headBinding, since it binds no expressions itself.
 * mapBindings fills the slots from the static tables; the private constructor casts and forwards
 * them, then registers the include, tags the root and marks all dirty. The three overridden
 * binding methods share mDirtyFlags under the object's lock and forward to headBinding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_iporecorddetails: root LinearLayout, the views of BaseDetailPanelBinding by id (used by IPORecordDetailsActivity).
 */
public class IpoRecordDetailsBinding extends BaseDetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include sits in slot 9, between the id-mapped slots. Slots 1 to 8 and 10 to 39 come
        // from ids, and slot 0 is the root.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {9}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.changeText, 3);
        sViewsWithIds.put(R.id.extraRow, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.extraText, 6);
        sViewsWithIds.put(R.id.footerText, 7);
        sViewsWithIds.put(R.id.firstRow, 8);
        sViewsWithIds.put(R.id.hintText, 10);
        sViewsWithIds.put(R.id.highText, 11);
        sViewsWithIds.put(R.id.fifthRow, 12);
        sViewsWithIds.put(R.id.label_text, 13);
        sViewsWithIds.put(R.id.lowText, 14);
        sViewsWithIds.put(R.id.noteText, 15);
        sViewsWithIds.put(R.id.fourthRow, 16);
        sViewsWithIds.put(R.id.openText, 17);
        sViewsWithIds.put(R.id.footerRow, 18);
        sViewsWithIds.put(R.id.priceText, 19);
        sViewsWithIds.put(R.id.rateText, 20);
        sViewsWithIds.put(R.id.sourceText, 21);
        sViewsWithIds.put(R.id.sixthRow, 22);
        sViewsWithIds.put(R.id.dividerView, 23);
        sViewsWithIds.put(R.id.statusText, 24);
        // This slot and slot 28 are cast to ImageView in the constructor, so the views with these
        // ids must be image views in the layout.
        sViewsWithIds.put(R.id.modify_order_button, 25);
        sViewsWithIds.put(R.id.footerLayout, 26);
        sViewsWithIds.put(R.id.subtitleText, 27);
        sViewsWithIds.put(R.id.cancel_order_button, 28);
        sViewsWithIds.put(R.id.secondRow, 29);
        sViewsWithIds.put(R.id.tagText, 30);
        sViewsWithIds.put(R.id.statusRow, 31);
        sViewsWithIds.put(R.id.timeText, 32);
        sViewsWithIds.put(R.id.book_price_title, 33);
        sViewsWithIds.put(R.id.unitText, 34);
        sViewsWithIds.put(R.id.updateText, 35);
        sViewsWithIds.put(R.id.valueText, 36);
        sViewsWithIds.put(R.id.tagRow, 37);
        sViewsWithIds.put(R.id.volumeText, 38);
        sViewsWithIds.put(R.id.thirdRow, 39);
    }
    private final android.widget.LinearLayout mboundView0;

    public IpoRecordDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 40 must match the IncludedLayouts size; slots run from 0 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private IpoRecordDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, which must line up with the base constructor's parameters;
        // slot 9 passes the include binding among the views. Many neighbours share TextView or
        // RelativeLayout, so a shifted argument may compile and cast cleanly yet bind the wrong
        // view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (BaseHeadBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            );
        // Uses the base field filled from slot 9 by the super call, so it must come after super.
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first pass for this binding and its header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks this binding pending. It is set before requestRebind so the
            // queued pass sees it.
            mDirtyFlags = 0x2L;
        }
        // Keeps the header in step with a full refresh of this binding.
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
        // Checked after the lock is dropped; a header with pending work makes this binding report
        // pending.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so an invalidate that arrives while the header runs keeps this
            // binding dirty for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }
    /**
     * All bits stay set until the constructor's invalidateAll overwrites them with 0x2; the
     * initializer runs right after super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
