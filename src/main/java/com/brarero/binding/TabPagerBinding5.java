/*
 * Binds a tabbed screen, made of an included header, a SlidingTabLayout and a ViewPager, to
 * TabPagerSecondBinding. The base_head include gives slot 1 to a child binding, the id table puts
 * the tab strip and pager in slots 2 and 3, and mapBindings fills a 4-entry array. The header is
 * registered as a contained binding and included in every invalidate, pending check and execute
 * call. As a result, the screen has pending work while either the parent or the header does.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.R;

public class TabPagerBinding5 extends TabPagerSecondBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    private final LinearLayout rootLayout;

    static {
        // The size 4 matches the length of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root at slot 0 contains an include tagged base_head, whose binding is
        // inflated from R.layout.base_head into slot 1.
        includedLayouts.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(R.id.tabLayout, 2);
        // Slots 2 and 3 follow the include's slot 1, which gives the count of 4 at construction.
        viewIdToSlot.put(R.id.viewPager, 3);
    }

    private long dirtyFlags = -1;

    public TabPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToSlot));
    }

    private TabPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field for the included header, so the "rebind all" bit here is
        // 2L rather than 1L.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        // Makes the header a child binding before the first invalidateAll, so that the later
        // forwarded calls reach it.
        this.setContainedBinding(includedHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Invalidates the header too, so that a full rebind refreshes both levels.
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock, so the two bindings' locks are never held together
        // here.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass as the parent.
        ViewDataBinding.executeBindingsOn(includedHead);
    }
}
