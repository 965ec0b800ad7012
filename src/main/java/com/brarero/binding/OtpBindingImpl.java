/*
 * Builds an OtpBinding from an inflated LinearLayout root by filling a 7-slot array in one pass
 * over the tree. Slot 0 is the root, slot 1 is the included base_head binding, and slots 2 to 6
 * are the views keyed by id. Rebinding only clears this binding's flag and forwards to the header,
 * since no values are set on its own views.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.brarero.R;

public class OtpBindingImpl extends OtpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTimer, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        sViewsWithIds.put(R.id.otpView, 4);
        sViewsWithIds.put(R.id.tv_sixth, 5);
        sViewsWithIds.put(R.id.tvResend, 6);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public OtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from view ids here: tvPhoneHint is slot 3 (id secondLabel) and tvTip
        // is slot 5 (id tv_sixth). Any change to a layout id must be matched in the table above.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[3]
                , (OtpView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        setContainedBinding(includedHead);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedHead);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the header's state is checked afterwards without holding
        // this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }
}
