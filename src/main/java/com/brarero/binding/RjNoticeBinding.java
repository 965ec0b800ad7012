/*
 * Maps the 24-slot a_rjnotice view tree onto the EditDialogBinding fields and ties rebinding to
 * the binding held in updatePage. mapBindings fills slot 0 with the root, slot 11 with the
 * inflated base_head and the rest by view id. The private constructor casts them in order,
 * registers updatePage as contained and marks everything dirty. A scheduled rebind resets the
 * local flag and then runs the pending bindings of updatePage.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_rjnotice: root LinearLayout, the views of EditDialogBinding by id (used by RjNoticeActivity).
 */
public class RjNoticeBinding extends EditDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 24 equals the slot count given to mapBindings, and the include, which sits inside
        // the root view, lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {11}, new int[] {R.layout.base_head});
        // Ids map to slots 1 to 10 and 12 to 23, skipping 11, which the include takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notSpecifiedLinkAllLabel, 1);
        sViewsWithIds.put(R.id.profileImageType, 2);
        sViewsWithIds.put(R.id.nameLabel, 3);
        sViewsWithIds.put(R.id.languageLabel, 4);
        sViewsWithIds.put(R.id.cellPhoneValue, 5);
        sViewsWithIds.put(R.id.profileTitleLayout, 6);
        sViewsWithIds.put(R.id.nameValue, 7);
        sViewsWithIds.put(R.id.patientLabel, 8);
        sViewsWithIds.put(R.id.dateOfBirthValue, 9);
        sViewsWithIds.put(R.id.yes, 10);
        sViewsWithIds.put(R.id.phoneNumber, 12);
        sViewsWithIds.put(R.id.localTitle, 13);
        sViewsWithIds.put(R.id.profileLayout, 14);
        sViewsWithIds.put(R.id.notSpecifiedLinkMoment, 15);
        sViewsWithIds.put(R.id.url, 16);
        sViewsWithIds.put(R.id.profileHeader, 17);
        sViewsWithIds.put(R.id.noButton, 18);
        sViewsWithIds.put(R.id.selectGPS, 19);
        sViewsWithIds.put(R.id.no, 20);
        sViewsWithIds.put(R.id.yesButton, 21);
        sViewsWithIds.put(R.id.descriptionInfo, 22);
        sViewsWithIds.put(R.id.howToGPS, 23);
    }
    /**
     * Holds the root LinearLayout from slot 0, which the constructor uses to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;

    public RjNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RjNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (BaseHeadBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        setContainedBinding(this.updatePage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served mapBindings in finding it, and clearing it leaves View.getTag free
        // for callers.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a write from any thread from interleaving with the reset in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        updatePage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the local flag is nonzero and otherwise defers to updatePage; the
        // child check is made outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updatePage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting before running the child means an invalidation that arrives during the child's
        // rebind leaves the flag set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(updatePage);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
