/*
 * Binds a detail screen made of text rows and row containers to the fields of DetailBinding2. The
 * static table gives each view id a slot in a 32-entry array, and mapBindings fills that array by
 * walking the root view. The private constructor then casts each slot and passes it to the
 * superclass. A single dirty flag drives the rebind cycle: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing any values
 * into the views.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class DetailFormBinding extends DetailBinding2 {

    /**
     * Null because the layout has no include tags, so mapBindings resolves every slot through the
     * id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 31 are each used
     * once, and slot 0 is left for the root view, which is not in the table.
     */
    private static final SparseIntArray viewIdToSlot;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        viewIdToSlot.put(R.id.layoutRowV, 1);
        viewIdToSlot.put(R.id.tvRowAd, 2);
        viewIdToSlot.put(R.id.tvRowAc, 3);
        viewIdToSlot.put(R.id.tvRowZ, 4);
        viewIdToSlot.put(R.id.tvRowY, 5);
        viewIdToSlot.put(R.id.tvRowL, 6);
        viewIdToSlot.put(R.id.tvRowK, 7);
        viewIdToSlot.put(R.id.layoutRowF, 8);
        viewIdToSlot.put(R.id.tvRowH, 9);
        viewIdToSlot.put(R.id.tvRowG, 10);
        viewIdToSlot.put(R.id.tvRowS, 11);
        viewIdToSlot.put(R.id.tvRowR, 12);
        viewIdToSlot.put(R.id.tvRowN, 13);
        viewIdToSlot.put(R.id.tvRowM, 14);
        viewIdToSlot.put(R.id.layoutRowE, 15);
        viewIdToSlot.put(R.id.tvRowU, 16);
        viewIdToSlot.put(R.id.tvRowT, 17);
        viewIdToSlot.put(R.id.tvRowJ, 18);
        viewIdToSlot.put(R.id.tvRowI, 19);
        viewIdToSlot.put(R.id.tvRowAb, 20);
        viewIdToSlot.put(R.id.tvRowAa, 21);
        viewIdToSlot.put(R.id.tvRowX, 22);
        viewIdToSlot.put(R.id.tvRowW, 23);
        viewIdToSlot.put(R.id.tvRowB, 24);
        viewIdToSlot.put(R.id.tvRowA, 25);
        viewIdToSlot.put(R.id.tvRowP, 26);
        viewIdToSlot.put(R.id.tvRowO, 27);
        viewIdToSlot.put(R.id.tvRowAf, 28);
        viewIdToSlot.put(R.id.tvRowAe, 29);
        viewIdToSlot.put(R.id.tvRowD, 30);
        viewIdToSlot.put(R.id.tvRowC, 31);
    }

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     * Any nonzero value means bindings are pending, and every read or write happens under the
     * instance lock.
     */
    private long dirtyFlags = -1;

    public DetailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the array length, one entry for each slot from 0 to 31. A new view needs both a
        // table entry and a larger count, or its slot would fall outside the array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, viewIdToSlot));
    }

    private DetailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // not slot order: the first argument is slot 25 (tvRowA) and the root LinearLayout from
        // slot 0 is the seventeenth.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
        );
        // Clears the tag that mapBindings read, freeing the view's tag once binding no longer
        // needs it.
        this.layoutRowQ.setTag(null);
        // Links the root view back to this binding so that a later lookup from the root finds this
        // instance.
        this.setRootTag(root);
        // Runs last so that the first rebind happens only after all fields are assigned.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this class uses, and it stands for "rebind everything".
            dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 starting value also counts as pending, as does any other nonzero value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to copy into views, resetting the flag is all the binding pass
            // does.
            this.dirtyFlags = 0;
        }
    }
}
