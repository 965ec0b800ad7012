/*
 * Binds a form-style layout that has no includes and nothing for a binding pass to apply.
 * mapBindings fills a 19-slot array from the view tree: slot 0 is the LinearLayout root, and slots
 * 1 to 18 hold the views whose ids appear in viewIdMap. The private constructor passes those views
 * to the superclass in its parameter order. pendingFlags only records dirtiness, because there is
 * no child binding to forward invalidation or execution to.
 */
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
import com.brarero.R;

public class ItemSettingBinding extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // With no include tags, every slot after 0 is filled from an id in viewIdMap.
        includedLayouts = null;
        // Each id is pinned to a slot that the constructor later casts by number, so changing a
        // slot here needs the same change in the casts below; for example, R.id.back goes to slot
        // 1, which becomes the first ImageView argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.iconHelp, 2);
        viewIdMap.put(R.id.tvFirst_60b, 3);
        viewIdMap.put(R.id.secondRow, 4);
        viewIdMap.put(R.id.tvTimer, 5);
        viewIdMap.put(R.id.iconArrow_6fc, 6);
        viewIdMap.put(R.id.inputPhone, 7);
        viewIdMap.put(R.id.iconClear, 8);
        viewIdMap.put(R.id.layoutFooter_745, 9);
        viewIdMap.put(R.id.inputCode, 10);
        viewIdMap.put(R.id.textSend, 11);
        viewIdMap.put(R.id.layoutForm, 12);
        viewIdMap.put(R.id.inputName, 13);
        viewIdMap.put(R.id.checkAgree, 14);
        viewIdMap.put(R.id.loadingView, 15);
        viewIdMap.put(R.id.textTitle, 16);
        viewIdMap.put(R.id.textRight_6e5, 17);
        viewIdMap.put(R.id.layoutExtra, 18);
    }

    public ItemSettingBinding(DataBindingComponent component, View root) {
        // 19 is the root slot plus the 18 ids mapped above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, includedLayouts, viewIdMap));
    }

    private ItemSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1 comes first,
        // then slot 14, slot 8 and so on. Many arguments share a type, so a swapped slot still
        // compiles but binds the wrong view.
        super(component, root, 0, (ImageView) bindings[1], (CheckBox) bindings[14], (ImageView) bindings[8], (EditText) bindings[13], (EditText) bindings[7], (EditText) bindings[10], (TextView) bindings[11], (ImageView) bindings[2],
                (SmartLoadingView) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (TextView) bindings[16], (TextView) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[3], (TextView) bindings[17], (ImageView) bindings[6],
                (LinearLayout) bindings[9]);
        // -1 sets every bit, so the binding counts as dirty until its first pass.
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a local field count of 0, the whole-binding bit is 1 << 0 = 1.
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
        synchronized (this) {
            // Resetting the flags is the whole pass, since there are no expressions or child
            // bindings to run.
            this.pendingFlags = 0L;
        }
    }
}
