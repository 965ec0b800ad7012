package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

/**
 * Binding for a form layout with no includes and no expressions. Nothing is rebound, so
 * executeBindings only clears the dirty flag.
 */
public class ItemSettingBinding extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // There is no include, so slot 1 is an ordinary view and localFieldCount below is 0.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361929, 1);
        viewIdMap.put(2131362513, 2);
        viewIdMap.put(2131363339, 3);
        viewIdMap.put(2131362851, 4);
        viewIdMap.put(2131362927, 5);
        viewIdMap.put(2131363580, 6);
        viewIdMap.put(2131362261, 7);
        viewIdMap.put(2131362088, 8);
        viewIdMap.put(2131363653, 9);
        viewIdMap.put(2131362268, 10);
        viewIdMap.put(2131362483, 11);
        viewIdMap.put(2131362709, 12);
        viewIdMap.put(2131362257, 13);
        viewIdMap.put(2131362004, 14);
        viewIdMap.put(2131362648, 15);
        viewIdMap.put(2131362916, 16);
        viewIdMap.put(2131363557, 17);
        viewIdMap.put(2131362947, 18);
    }

    public ItemSettingBinding(DataBindingComponent component, View root) {
        // Nineteen slots: the root at 0 and the eighteen views mapped by viewIdMap at 1 to 18.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, includedLayouts, viewIdMap));
    }

    private ItemSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (CheckBox) bindings[14], (ImageView) bindings[8], (EditText) bindings[13], (EditText) bindings[7], (EditText) bindings[10], (TextView) bindings[11], (ImageView) bindings[2],
                (SmartLoadingView) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (TextView) bindings[16], (TextView) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[3], (TextView) bindings[17], (ImageView) bindings[6],
                (LinearLayout) bindings[9]);
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, since the value is only ever tested against zero.
            this.pendingFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing under the lock keeps hasPendingBindings consistent with a
        // concurrent invalidateAll.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
