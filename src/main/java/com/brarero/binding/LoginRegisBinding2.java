/*
 * Maps the root LinearLayout and six tagged views of an inflated layout into a seven-slot array
 * and passes slots 1 to 6 to LoginRegisBinding. It has no expressions, so its binding pass only
 * handles one dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it and executeBindings resets it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_loginregis: root LinearLayout, the views of LoginRegisBinding by id (used by LoginRegisActivity).
 */
public class LoginRegisBinding2 extends LoginRegisBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        // Slot numbers are the array indexes the private constructor casts from, so the view under
        // R.id.videoView at slot 6 must be a views.CustomVideoView or the cast throws.
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public LoginRegisBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Runs after mapBindings has filled the array; the 0 passed up gives ViewDataBinding no local
     * fields to watch.
     */
    private LoginRegisBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (views.CustomVideoView) bindings[6]
            );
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
        // requestRebind schedules a later pass that ends in executeBindings instead of binding
        // right away.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
