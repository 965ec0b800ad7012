/*
 * Binds a search screen made of an included base_head header, an input field, a RecyclerView and a
 * submit button, under a LinearLayout root. mapBindings fills five slots: the root in 0, the
 * header binding in 1, and the ids in viewIdMap in 2 to 4. Unlike the sibling bindings, the root
 * is handed to the superclass as container instead of being kept in a field here. Invalidation and
 * pending checks cascade to the header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brarero.R;

public class SearchBinding extends ListEditBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;

    static {
        // Five slots: the root, the header include inside slot 0 with its binding in slot 1, and
        // three mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.inputField, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.submitButton, 4);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as the container, and the slots then follow its parameter
        // order: 1, 4, 3, 2.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (BaseHeadBinding) bindings[1], (Button) bindings[4], (RecyclerView) bindings[3], (EditText) bindings[2]);
        this.pendingFlags = -1L;
        // Clears the tag mapBindings used to find the root; here it is done through the container
        // that the superclass received.
        this.container.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above the single local field used by the header.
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
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        // The header's pending work runs after this binding's flags are cleared, in the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
