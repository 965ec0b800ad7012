/*
 * Binds a LinearLayout root that includes base_head, mapping four slots: the root, the header
 * binding, a PDFView and a CoolIndicator. It forwards invalidation, pending checks and binding
 * runs to the included header, so both bind in one pass. Construction goes through the public
 * constructor, which builds the slot array and hands it to the private one.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_pdf2: root LinearLayout, the views of PdfBinding by id (used by PdfOpenV2Activity).
 */
public class Pdf2Binding extends PdfBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 covers slots 0 to 3. The root in slot 0 includes base_head, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public Pdf2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Pdf2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included header. bindings[3] is cast to views.CoolIndicator,
        // so the indicator view in the layout has to be that type or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (views.CoolIndicator) bindings[3]
            );
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after baseHead is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits one bit past the local field bit for baseHead.
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the header immediately after this binding's flags are cleared.
        executeBindingsOn(baseHead);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
