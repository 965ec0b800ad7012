/*
 * Creates a ScrollTabBinding from an inflated tree. The static block lays out a 12-slot array: the
 * root at 0, the header include at 1 and the ids at 2 to 11. mapBindings fills the array, and the
 * private constructor casts the slots into the parent's fields, tags the root and invalidates. The
 * three binding-state methods share mDirtyFlags under the instance lock and pass every call on to
 * includedHeader as well.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class ScrollTabBindingImpl extends ScrollTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeContainer, 2);
        // topSection at slot 3 becomes linearOne and tabContainer at slot 5 becomes
        // containerLinear, so field names and ids differ here.
        sViewsWithIds.put(R.id.topSection, 3);
        sViewsWithIds.put(R.id.scrollViewSecondary, 4);
        sViewsWithIds.put(R.id.tabContainer, 5);
        sViewsWithIds.put(R.id.imageOne, 6);
        sViewsWithIds.put(R.id.linearTwo, 7);
        sViewsWithIds.put(R.id.imageTwo, 8);
        sViewsWithIds.put(R.id.listOne, 9);
        sViewsWithIds.put(R.id.scrollViewMain, 10);
        sViewsWithIds.put(R.id.listTwo, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScrollTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScrollTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ScrollTabBinding parameter list: bindings[10] (scrollViewMain)
        // comes first and bindings[4] (scrollViewSecondary) ninth. Changing either side without
        // the other misassigns views of the same type.
        super(bindingComponent, root, 1
            , (views.MyHorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (views.MyHorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does for itself; the header then runs its own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
