/*
 * Builds the form screen binding from an inflated view tree. A static table names one base_head
 * include and maps thirteen view ids to slot numbers; mapBindings fills a slot array from the
 * root, and the private constructor casts each slot into its FormLayoutBinding field. After that,
 * one long of dirty flags, read and written under the instance lock, tracks pending work. g clears
 * it, n checks it and then the included header, and o sets it again and passes the call on to the
 * header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.brarero.R;

public class FormBindingImpl extends FormLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: 0 for the root LinearLayout, 1 for the base_head binding and 2 to 14
        // for the ids below. This size and the count given to mapBindings must change together.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconCover, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.inputRow, 5);
        sViewsWithIds.put(R.id.iconImage, 6);
        sViewsWithIds.put(R.id.firstLabel_90, 7);
        sViewsWithIds.put(R.id.secondLabel_bf, 8);
        sViewsWithIds.put(R.id.inputEdit, 9);
        sViewsWithIds.put(R.id.labelText, 10);
        sViewsWithIds.put(R.id.helpText, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
        sViewsWithIds.put(R.id.submitButton_54c, 13);
        sViewsWithIds.put(R.id.footerText, 14);
    }
    private final LinearLayout mboundView0;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormLayoutBinding's parameter order, not slot order. For example,
        // backImage gets slot 2, the view with id iconCover, and submitButton gets slot 13, id
        // submitButton_54c.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        v(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        w(root);
        // By this point the field initializer has set mDirtyFlags to all ones. o lowers it to 0x2,
        // which is still nonzero, so n reports pending work for a new binding.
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
