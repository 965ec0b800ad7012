/*
 * Binds a tabbed pager screen: an included base_head header, two SlidingTabLayouts and a
 * MotionEventViewPager under a LinearLayout root. mapBindings fills five slots, with the root in
 * 0, the header binding in 1, and the tabs and pager in 2 to 4. The private constructor passes
 * slots 1 to 4 to the superclass and keeps the root. Invalidation and pending checks reach through
 * to the header, and each pass clears the flags and then runs the header's pass.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.MotionEventViewPager;
import com.brarero.R;

public class TabPagerBinding8 extends TabPagerBinding7 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // Five slots: the root, the header include inside slot 0 with its binding in slot 1, and
        // three mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.tabBottom, 3);
        viewIdMap.put(R.id.pager, 4);
    }

    public TabPagerBinding8(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private TabPagerBinding8(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2 and 3 are both SlidingTabLayout, so swapping them compiles but exchanges
        // tabLayout and tabBottom in the superclass.
        super(component, root, 1, (BaseHeadBinding) bindings[1], (SlidingTabLayout) bindings[2], (SlidingTabLayout) bindings[3], (MotionEventViewPager) bindings[4]);
        this.pendingFlags = -1L;
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, the whole-binding bit is 1 << 1 = 2.
            this.pendingFlags = 2L;
        }

        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        // Reports true while the header still has unapplied changes, even when this binding's own
        // flags are clear.
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.header);
    }
}
