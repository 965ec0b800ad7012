/*
 * Wraps an inflated exchange-record layout. The view tree is scanned once into a 12-slot array,
 * each slot is cast into a field of BaseListHeaderBinding, and the base_head include becomes a
 * child binding. Rebinds run on a dirty-flag word. invalidateAll marks it and schedules a rebind,
 * hasPendingBindings reports it together with the child's state, and executeBindings clears it and
 * then runs the child's bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_exchangerecord: root LinearLayout, the views of BaseListHeaderBinding by id (used by ExchangeRecordActivity).
 */
public class ExchangeRecordBinding extends BaseListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds the base_head include, and its binding lands in slot 4. These
        // slot numbers must match the indices cast in the private constructor.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {4}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.closeImage, 7);
        sViewsWithIds.put(R.id.actionLayout, 8);
        sViewsWithIds.put(R.id.icon_image, 9);
        sViewsWithIds.put(R.id.base_picker, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public ExchangeRecordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-element array with the root view at index 0. An id
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExchangeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (BaseHeadBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included header binding as a child of this one.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after the child binding is linked, so the first rebind also covers the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit rather than all ones, since any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, because hasPendingBindings and executeBindings both consult
        // it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(headerBinding);
    }
    /**
     * Field initializers run right after the super call, so this all-ones start value is replaced
     * with 0x2 by the constructor's invalidateAll before any use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
