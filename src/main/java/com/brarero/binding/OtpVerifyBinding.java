/*
 * Binds an OTP entry screen, made of an included header, an OtpView and a text, to
 * OtpFooterBinding. The header comes from an include of the base_head layout, and mapBindings
 * inflates its binding into slot 1 while the id table fills slots 2 and 3. The parent registers
 * that header as a contained binding and forwards invalidateAll, hasPendingBindings and
 * executeBindings to it. As a result, the screen counts as pending while either the parent or the
 * header has pending work.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.brarero.R;

public class OtpVerifyBinding extends OtpFooterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    private final LinearLayout rootLayout;

    static {
        // The argument 4 matches the bindings array size.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 (the root) contains an include tagged base_head whose
        // binding goes into slot 1, inflated from R.layout.base_head.
        includedLayouts.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(R.id.tvFirst_60b, 2);
        // Slots 2 and 3 follow the included header's slot 1, and the count of 4 covers slots 0 to
        // 3.
        viewIdToSlot.put(R.id.otpView, 3);
    }

    private long dirtyFlags = -1;

    public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToSlot));
    }

    private OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field for observing the included header, which is why
        // invalidateAll sets bit 2L and leaves bit 1L for that field.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (OtpView) bindings[3]
                , (TextView) bindings[2]
        );
        // Registers the header as a child binding so that it follows this binding's lifecycle.
        // includedHead is assigned by the superclass constructor.
        this.setContainedBinding(includedHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the "rebind all" bit, the one above the single local field slot.
            dirtyFlags = 2L;
        }
        // Invalidates the header too, so that a full rebind refreshes both parent and child.
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, so the header's own locking never nests inside this
        // one.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, after the parent's flag is cleared.
        ViewDataBinding.executeBindingsOn(includedHead);
    }
}
