/*
 * Creates the profile screen binding. Static tables declare a base_head include at slot 1 and map
 * thirteen view ids to slots 2 through 14, mapBindings collects those views from the root into one
 * array, and the private constructor casts them into ProfileLayoutBinding's fields. A single long
 * of dirty flags, guarded by the instance lock, then records pending work: g resets it to zero, n
 * returns true when it or the header reports work, and o raises it and forwards the call to the
 * header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.brarero.R;

public class ProfileBindingImpl extends ProfileLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 15 covers the root at slot 0, the include at slot 1 and the thirteen ids below.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarRow, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.titleRow, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.thirdRow, 6);
        sViewsWithIds.put(R.id.thirdLabel, 7);
        sViewsWithIds.put(R.id.secondRow, 8);
        sViewsWithIds.put(R.id.secondLabel, 9);
        sViewsWithIds.put(R.id.fourthRow, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.sixthRow, 12);
        sViewsWithIds.put(R.id.fifthRow, 13);
        sViewsWithIds.put(R.id.firstLabel, 14);
    }
    private final LinearLayout mboundView0;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven of these casts are RelativeLayout, so a swapped index among them still compiles.
        // Note that fifthRow reads slot 13 and sixthRow reads slot 12, the reverse of their order
        // in the id table.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        v(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        w(root);
        o();
    }

    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        i(this.baseHead);
    }
    /**
     * Returns at the first sign of pending work. A nonzero own flag ends the check while the lock
     * is held, and only when the flag is zero is the header asked, outside the lock.
     */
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
