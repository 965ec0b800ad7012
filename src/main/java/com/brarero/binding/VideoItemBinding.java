/*
 * Binding for a video item layout with no bound variables. The public constructor gathers 6 views
 * through the id table. The private constructor passes slots 1 to 5 to VideoLayoutBinding,
 * including the custom video view, and keeps the root RelativeLayout from slot 0 privately. One
 * lock-guarded dirty bit marks a pending full rebind: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class VideoItemBinding extends VideoLayoutBinding {
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, held here because the superclass does not take it.
     */
    private final RelativeLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, videoView maps to 1, and bindings[1] is cast to CustomVideoView as the last
        // superclass argument.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.headLayout, 2);
        sViewsWithIds.put(R.id.descText, 3);
        sViewsWithIds.put(R.id.videoIcon, 4);
        sViewsWithIds.put(R.id.contentText, 5);
    }

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: root at 0 plus ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (views.CustomVideoView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Clearing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
