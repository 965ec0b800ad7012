package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * Binding with no variables or includes for a page built around a SmartRefreshLayout; it only
 * hands the 32 views found by id to the superclass.
 */
public class RefreshPageBinding extends FakeBoldListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(2131362948, 1);
        viewIdToSlot.put(2131363287, 2);
        viewIdToSlot.put(2131362690, 3);
        viewIdToSlot.put(2131363504, 4);
        viewIdToSlot.put(2131363212, 5);
        viewIdToSlot.put(2131362441, 6);
        viewIdToSlot.put(2131363313, 7);
        viewIdToSlot.put(2131362442, 8);
        viewIdToSlot.put(2131362768, 9);
        viewIdToSlot.put(2131363323, 10);
        viewIdToSlot.put(2131362634, 11);
        viewIdToSlot.put(2131362555, 12);
        viewIdToSlot.put(2131362911, 13);
        viewIdToSlot.put(2131363542, 14);
        viewIdToSlot.put(2131362556, 15);
        viewIdToSlot.put(2131362557, 16);
        viewIdToSlot.put(2131363633, 17);
        viewIdToSlot.put(2131363634, 18);
        viewIdToSlot.put(2131362921, 19);
        viewIdToSlot.put(2131363625, 20);
        viewIdToSlot.put(2131363621, 21);
        viewIdToSlot.put(2131363060, 22);
        viewIdToSlot.put(2131363059, 23);
        viewIdToSlot.put(2131363630, 24);
        viewIdToSlot.put(2131363629, 25);
        viewIdToSlot.put(2131362445, 26);
        viewIdToSlot.put(2131362444, 27);
        viewIdToSlot.put(2131363624, 28);
        viewIdToSlot.put(2131363734, 29);
        viewIdToSlot.put(2131363733, 30);
        viewIdToSlot.put(2131363090, 31);
        viewIdToSlot.put(2131363089, 32);
    }

    private long dirtyFlags = -1;

    public RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIdToSlot));
    }

    private RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which jumps around the slot numbers; moving
        // a line or changing a view's type in the layout throws ClassCastException or sends a view
        // to the wrong field.
        super(bindingComponent, root, 0
                , (ClassicsHeader) bindings[6]
                , (ImageView) bindings[8]
                , (FakeBoldTextView) bindings[27]
                , (RelativeLayout) bindings[26]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[15]
                , (FakeBoldTextView) bindings[16]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[3]
                , (FakeBoldTextView) bindings[9]
                , (TextView) bindings[13]
                , (FakeBoldTextView) bindings[19]
                , (RelativeLayout) bindings[1]
                , (FakeBoldTextView) bindings[23]
                , (RelativeLayout) bindings[22]
                , (FakeBoldTextView) bindings[32]
                , (RelativeLayout) bindings[31]
                , (SmartRefreshLayout) bindings[5]
                , (FakeBoldTextView) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[10]
                , (View) bindings[4]
                , (FakeBoldTextView) bindings[14]
                , (FakeBoldTextView) bindings[21]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[20]
                , (FakeBoldTextView) bindings[25]
                , (RelativeLayout) bindings[24]
                , (LinearLayout) bindings[17]
                , (FakeBoldTextView) bindings[18]
                , (FakeBoldTextView) bindings[30]
                , (RelativeLayout) bindings[29]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 1L for the first rebind to clear; the -1 start value never outlives
        // the constructor.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
