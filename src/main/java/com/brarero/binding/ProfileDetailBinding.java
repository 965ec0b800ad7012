/*
 * Binds a layout that has thirty-one views with ids and no variables or includes. mapBindings
 * fills thirty-two slots, and every slot, the root included, is cast and passed to
 * ProfileDetailBaseBinding's constructor. Unlike the other concrete bindings here, it keeps no
 * root field of its own and calls setTag(null) on the inherited rootLayout. The dirty flag only
 * tracks whether invalidateAll has run since executeBindings last cleared it, and there is nothing
 * to write to the views.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class ProfileDetailBinding extends ProfileDetailBaseBinding {

    /**
     * With no includes, mapBindings builds no nested binding and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 31, and slot 0 is left to the root, which mapBindings finds by its
        // layout tag rather than by an id.
        viewsWithIds.put(R.id.layoutRowV, 1);
        viewsWithIds.put(R.id.tvRowAd, 2);
        viewsWithIds.put(R.id.tvRowAc, 3);
        viewsWithIds.put(R.id.tvRowZ, 4);
        viewsWithIds.put(R.id.tvRowY, 5);
        viewsWithIds.put(R.id.tvRowL, 6);
        viewsWithIds.put(R.id.tvRowK, 7);
        viewsWithIds.put(R.id.layoutRowF, 8);
        viewsWithIds.put(R.id.tvRowH, 9);
        viewsWithIds.put(R.id.tvRowG, 10);
        viewsWithIds.put(R.id.tvRowS, 11);
        viewsWithIds.put(R.id.tvRowR, 12);
        viewsWithIds.put(R.id.tvRowN, 13);
        viewsWithIds.put(R.id.tvRowM, 14);
        viewsWithIds.put(R.id.layoutRowE, 15);
        viewsWithIds.put(R.id.tvRowU, 16);
        viewsWithIds.put(R.id.tvRowT, 17);
        viewsWithIds.put(R.id.tvRowJ, 18);
        viewsWithIds.put(R.id.tvRowI, 19);
        viewsWithIds.put(R.id.tvRowAb, 20);
        viewsWithIds.put(R.id.tvRowAa, 21);
        viewsWithIds.put(R.id.tvRowX, 22);
        viewsWithIds.put(R.id.tvRowW, 23);
        viewsWithIds.put(R.id.tvRowB, 24);
        viewsWithIds.put(R.id.tvRowA, 25);
        viewsWithIds.put(R.id.tvRowP, 26);
        viewsWithIds.put(R.id.tvRowO, 27);
        viewsWithIds.put(R.id.tvRowAf, 28);
        viewsWithIds.put(R.id.tvRowAe, 29);
        viewsWithIds.put(R.id.tvRowD, 30);
        viewsWithIds.put(R.id.tvRowC, 31);
    }

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    private ProfileDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the id suffixes in order: A, B, C, D, layoutRowE, layoutRowF, then G
        // through P. The root's slot 0 comes in seventeenth place, where a Q would fall, and R
        // through Af follow. For example, tvRowA is slot 25 and goes first, and tvRowB is slot 24
        // and goes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // the root LinearLayout is held by the base binding
        rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value makes
                // hasPendingBindings return true.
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
            // With no variables to bind, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
