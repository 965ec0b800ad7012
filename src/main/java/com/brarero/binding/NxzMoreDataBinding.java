/*
 * Maps the root LinearLayout and thirty tagged views into a thirty-one-slot array and passes slots
 * 1 to 30, in order, to OrderDetailBinding2. There are no includes and no expressions, so the
 * binding pass only manages one dirty word. The constructor's invalidateAll sets it to 0x1 and
 * requests a rebind, hasPendingBindings reports any nonzero value and executeBindings resets it to
 * zero.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds nxz_moredata: root LinearLayout, the views of OrderDetailBinding2 by id.
 */
public class NxzMoreDataBinding extends OrderDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is both its slot in the bindings array and its position among the
        // constructor's casts. Adding a view means choosing a free slot, raising the size given to
        // mapBindings and inserting the cast at the matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.multimediaNewsLayout, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.mainText, 7);
        sViewsWithIds.put(R.id.titleInViewElement, 8);
        sViewsWithIds.put(R.id.titleOfSelectedItems, 9);
        sViewsWithIds.put(R.id.authorNames, 10);
        sViewsWithIds.put(R.id.creationTimestamp, 11);
        sViewsWithIds.put(R.id.lastUpdateTimestamp, 12);
        sViewsWithIds.put(R.id.projectTitle, 13);
        sViewsWithIds.put(R.id.projectDescription, 14);
        sViewsWithIds.put(R.id.addAction, 15);
        sViewsWithIds.put(R.id.numberOfItems, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.projectContactAuthorEmail, 18);
        sViewsWithIds.put(R.id.mainContent, 19);
        sViewsWithIds.put(R.id.type, 20);
        sViewsWithIds.put(R.id.countryNationality, 21);
        sViewsWithIds.put(R.id.dateOfBirth, 22);
        sViewsWithIds.put(R.id.phoneNumber, 23);
        sViewsWithIds.put(R.id.nationality, 24);
        sViewsWithIds.put(R.id.date, 25);
        sViewsWithIds.put(R.id.certificateCz, 26);
        sViewsWithIds.put(R.id.personalIdCodeCzech, 27);
        sViewsWithIds.put(R.id.email, 28);
        sViewsWithIds.put(R.id.additionalInformation, 29);
        sViewsWithIds.put(R.id.projectContactAuthorPhone, 30);
    }
    private final android.widget.LinearLayout mboundView0;

    public NxzMoreDataBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is slot 0 for the root plus the thirty ids numbered 1 to 30 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NxzMoreDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the view types in the layout: slots 5 (multimediaNewsLayout), 6
        // (mainLayout) and 24 (nationality) are RelativeLayouts, slot 19 (mainContent) is a
        // LinearLayout, and the rest are TextViews. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is kept here rather than passed up, since the super call takes only the tagged
        // children.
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
        // Nothing is bound here; requestRebind schedules a pass that reaches executeBindings.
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

    /**
     * Only clears the flags, since this layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call, so this all-ones value lasts only until the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
