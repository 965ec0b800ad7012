/*
 * Builds MomentBinding from a layout that includes base_head. mapBindings fills twenty slots: the
 * header binding goes into slot 1, and the other eighteen views are found by id and cast into
 * MomentBinding's constructor. The root LinearLayout is kept here and tagged with this binding.
 * invalidateAll marks both this binding and the header, hasPendingBindings reports true if either
 * is pending, and executeBindings clears its own flag and then runs the header's bindings.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class MomentFullBinding extends MomentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Twenty is the total slot count: the root in 0, the header in 1 and the eighteen ids
        // below in 2 to 19. It matches the 20 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.staffOrganizationsLabel, 2);
        viewsWithIds.put(R.id.nationalityValue, 3);
        viewsWithIds.put(R.id.nameLabel, 4);
        viewsWithIds.put(R.id.id, 5);
        // R.id.tv_sixth is the one id whose slot feeds a field with a different name: slot 6
        // becomes greeting, and every other id here fills the field spelled like it.
        viewsWithIds.put(R.id.tv_sixth, 6);
        viewsWithIds.put(R.id.imageLayout, 7);
        viewsWithIds.put(R.id.content, 8);
        viewsWithIds.put(R.id.actionLayout, 9);
        viewsWithIds.put(R.id.time, 10);
        viewsWithIds.put(R.id.countLayout, 11);
        viewsWithIds.put(R.id.status, 12);
        viewsWithIds.put(R.id.bubbleLayout, 13);
        viewsWithIds.put(R.id.moreInfoLayout, 14);
        viewsWithIds.put(R.id.icon, 15);
        viewsWithIds.put(R.id.nameLayout, 16);
        viewsWithIds.put(R.id.mainLayout, 17);
        viewsWithIds.put(R.id.userRolesLayout, 18);
        viewsWithIds.put(R.id.date, 19);
    }
    // views
    private final android.widget.LinearLayout root;

    public MomentFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private MomentFullBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot numbers are not in argument order: the first argument, content, is slot 8, and
        // staffAppbar is slot 1, the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (views.imagewatcher.MessagePicturesLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the header to this binding, so the header's rebind requests go through this one
        // instead of being scheduled on their own.
        setContainedBinding(this.staffAppbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it has to be invalidated as well.
        this.staffAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flag is read under its own lock, while the header is asked about its own
        // state outside that lock.
        if (this.staffAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(staffAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
