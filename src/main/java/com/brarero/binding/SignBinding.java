/*
 * Binding for a_sign. The public constructor fills nine slots with mapBindings, and the private
 * one casts slots 1 to 8 to the types SignatureBinding takes, one of them a LinePathView, then
 * keeps slot 0 as the root. executeBindings binds nothing, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_sign: root LinearLayout, the views of SignatureBinding by id.
 */
public class SignBinding extends SignatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the eight ids take slots 1 to 8, the same indices the private
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.data, 2);
        sViewsWithIds.put(R.id.dataType, 3);
        sViewsWithIds.put(R.id.imageData, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.url, 6);
        sViewsWithIds.put(R.id.selectMomentLink, 7);
        sViewsWithIds.put(R.id.type, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public SignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (views.LinePathView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // setTag(null) clears the layout tag that data binding placed on the root, and setRootTag
        // then records this binding on that view.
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
    /**
     * The constructor's invalidateAll overwrites this with 0x1, because field initializers run
     * after super and before the rest of the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
