/*
 * Binds a RelativeLayout root that includes base_head and holds a search row with an EditText, a
 * refresh layout with its header, a row of FakeBoldTextView values with an icon, a WarrantsRv list
 * and a second RecyclerView. Construction maps 18 slots in one walk, registers the included header
 * as a child binding and schedules the first pass. From then on the child follows this binding:
 * invalidateAll resets both, hasPendingBindings reports work in either one, and executeBindings
 * clears this binding's flags and then runs the header's.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class WarrantsListBinding extends WarrantsListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen entries: slot 0 is the root, slot 1 the include, and ids fill slots 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include is a direct child of the slot-0 root and uses the same base_head layout as
        // AccountSettingsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.brarero.R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search row, back image and input take slots 2 to 4, ahead of the refresh and list
        // views.
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.refreshHeader, 7);
        sViewsWithIds.put(R.id.tvFirst_5d6, 8);
        sViewsWithIds.put(R.id.stockHeader, 9);
        sViewsWithIds.put(R.id.tvFirst, 10);
        sViewsWithIds.put(R.id.directionText, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.trendIcon, 13);
        sViewsWithIds.put(R.id.chg, 14);
        sViewsWithIds.put(R.id.gain, 15);
        sViewsWithIds.put(R.id.recyclerView_4c5, 16);
        sViewsWithIds.put(R.id.rvSearch, 17);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public WarrantsListBinding(DataBindingComponent bindingComponent, View root) {
        // This count must be larger than every slot index in sViewsWithIds; the highest now is 17,
        // for rvSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WarrantsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One is the local field count, the same value as in the other bindings with an include.
        // Slot 16 must hold a WarrantsRv and slot 17 a RecyclerView, or the casts throw.
        super(bindingComponent, root, 1
                , (views.FakeBoldTextView) bindings[14]
                , (views.FakeBoldTextView) bindings[11]
                , (android.widget.EditText) bindings[4]
                , (views.FakeBoldTextView) bindings[15]
                , (com.brarero.binding.BaseHeadBinding) bindings[1]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[5]
                , (views.FakeBoldTextView) bindings[10]
                , (views.FakeBoldTextView) bindings[12]
                , (views.WarrantsRv) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Can only follow super, which assigns baseHead from bindings[1].
        this.setContainedBinding(this.baseHead);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root here is a RelativeLayout, so the cast above fails if the layout's root type
        // changes.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the child is registered, so the header is reset along with this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; this replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // baseHead must be non-null, so slot 1 has to be filled by the include.
        baseHead.invalidateAll();
        // One scheduled pass then covers both this binding and the header.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work returns true even when this binding's own flags are zero.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so an invalidateAll that runs after this survives to the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(baseHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
