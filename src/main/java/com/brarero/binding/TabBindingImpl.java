/*
 * Binds a tab screen from its inflated tree using four slots: the root at 0, the base_head include
 * at 1, and the ids tabLayout and viewPager at 2 and 3. The private constructor casts these into
 * TabLayoutBinding's fields. After that, g, n and o keep a single long of dirty flags under the
 * instance lock and extend each call to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.brarero.R;

/**
 * The smallest binding here: a LinearLayout root, a base_head include, a SlidingTabLayout and a
 * NoScrollViewPager.
 */
public class TabBindingImpl extends TabLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the root, plus the include, plus two ids. This size and the count passed to
        // mapBindings below must match.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    private final LinearLayout mboundView0;

    public TabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a SlidingTabLayout and slot 3 a NoScrollViewPager, otherwise the casts fail at
        // construction.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (views.NoScrollViewPager) bindings[3]
            );
        v(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        w(root);
        // Runs after the field initializer has set all flag bits. o replaces them with 0x2, so n
        // is true for a new binding.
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
