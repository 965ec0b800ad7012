/*
 * Assembles the binding for a profile list screen from an inflated tree. A base_head include is
 * expected at slot 1 and nine view ids map to slots 2 through 10; mapBindings gathers them into an
 * eleven-entry array, and the private constructor casts each one into ProfileListLayoutBinding's
 * fields. The dirty-flag long is then driven by g, n and o, and each of them delegates to the
 * included header after touching the flag under the lock.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.brarero.R;

public class ProfileListBindingImpl extends ProfileListLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is root slot 0, plus include slot 1, plus nine id slots.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerLayout, 2);
        sViewsWithIds.put(R.id.ivFirst_74f, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.ivSecond_793, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView_4c5, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
        sViewsWithIds.put(R.id.tvFirst_60b, 9);
        sViewsWithIds.put(R.id.tvFirst_5d6, 10);
    }
    private final LinearLayout mboundView0;

    public ProfileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 8 (layoutContent) first, then the
        // include, slot 7 (recyclerView_4c5) and slot 6 (refreshLayout). The two TextViews are
        // passed as slot 10 before slot 9, so tvFirst_5d6 comes ahead of tvFirst_60b.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        v(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        w(root);
        // Called last, after every field is set, so the header binding it forwards to already
        // exists.
        o();
    }

    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        i(this.baseHead);
    }
    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseHead.n()) {
            return true;
        }
        return false;
    }

    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.baseHead.o();
        u();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
