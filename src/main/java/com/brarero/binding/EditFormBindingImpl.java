/*
 * Builds an EditFormBinding from an inflated root view. mapBindings walks the tree once and fills
 * a 16-slot array: slot 0 is the root RelativeLayout, slot 1 is the binding of the included
 * base_head layout, and slots 2 to 15 are the views in the id table. Each slot is then cast into
 * the parent constructor. executeBindings sets nothing on this layout's own views, so mDirtyFlags
 * only records that a rebind is pending, and every rebind is passed on to the header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class EditFormBindingImpl extends EditFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            new ViewDataBinding.IncludedLayouts(16);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root at index 0, the include tagged base_head is inflated from
        // R.layout.base_head and lands in slot 1, which is why slot 1 is cast to BaseHeadBinding.
        sIncludedLayouts.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvValue4, 2);
        sViewsWithIds.put(R.id.tvValue5, 3);
        sViewsWithIds.put(R.id.tvValue6, 4);
        sViewsWithIds.put(R.id.layoutFirst, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvValue2, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.layoutSecond, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
        sViewsWithIds.put(R.id.tvValue8, 11);
        sViewsWithIds.put(R.id.tvValue1, 12);
        sViewsWithIds.put(R.id.tvValue7, 13);
        sViewsWithIds.put(R.id.etInput, 14);
        sViewsWithIds.put(R.id.tvValue3, 15);
    }

    private final RelativeLayout mRootLayout;

    /**
     * The flag is nonzero from the start, so the binding reports pending work even before
     * invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvName comes
        // first and is read from slot 6, because R.id.tvName maps to 6 above.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (EditText) bindings[14]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        setContainedBinding(includedHead);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which also binds the header.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; hasPendingBindings reads it and
            // executeBindings writes zero back.
            mDirtyFlags = 0x2L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }
}
