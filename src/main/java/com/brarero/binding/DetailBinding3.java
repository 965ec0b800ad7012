/*
 * Maps a detail layout of 29 id-tagged views plus a root LinearLayout onto the fields of
 * DetailInfoBinding. mapBindings fills a 30-slot array in which each view lands at the index
 * viewIdMap gives its id. The private constructor passes those slots to the superclass in the
 * superclass's parameter order, which differs from the index order. No binding expressions exist,
 * so the dirty flag only records whether a rebind is queued: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class DetailBinding3 extends DetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id maps to one slot index from 1 to 29, and slot 0 is left for the root; the count 30
     * passed to mapBindings must stay above the largest index used here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.text_name, 1);
        viewIdMap.put(R.id.text_bag, 2);
        viewIdMap.put(R.id.text_box, 3);
        viewIdMap.put(R.id.text_boss, 4);
        viewIdMap.put(R.id.text_serve, 5);
        viewIdMap.put(R.id.text_dawn, 6);
        viewIdMap.put(R.id.text_band, 7);
        viewIdMap.put(R.id.text_item, 8);
        viewIdMap.put(R.id.text_area, 9);
        viewIdMap.put(R.id.text_table, 10);
        viewIdMap.put(R.id.title_phone, 11);
        viewIdMap.put(R.id.text_phone, 12);
        viewIdMap.put(R.id.text_time, 13);
        viewIdMap.put(R.id.text_price, 14);
        viewIdMap.put(R.id.text_vent, 15);
        viewIdMap.put(R.id.text_dish, 16);
        viewIdMap.put(R.id.text_resident_unshow, 17);
        viewIdMap.put(R.id.text_resident, 18);
        viewIdMap.put(R.id.text_healthy_unshow, 19);
        viewIdMap.put(R.id.text_healthy, 20);
        viewIdMap.put(R.id.text_service_unshow, 21);
        viewIdMap.put(R.id.text_service, 22);
        viewIdMap.put(R.id.container_three, 23);
        viewIdMap.put(R.id.three_two, 24);
        viewIdMap.put(R.id.two_three, 25);
        viewIdMap.put(R.id.text_remark, 26);
        viewIdMap.put(R.id.text_slide, 27);
        viewIdMap.put(R.id.container_address, 28);
        viewIdMap.put(R.id.text_address, 29);
    }

    public DetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIdMap));
    }
    private DetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index, not in sequence; for example, text_resident_unshow is
        // mapped to 17, so bindings[17] is the first view argument. A view whose class differs
        // from its cast makes the constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // containerThree is the slot 0 view passed above, which is why its tag is cleared here instead
        // of through a rootLayout field.
        this.containerThree.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value, and any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because with no expressions there are no view properties to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
