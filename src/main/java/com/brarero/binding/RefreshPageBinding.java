/*
 * Binds a page to FakeBoldListBinding. The page has a SmartRefreshLayout with a ClassicsHeader, a
 * header bar, an avatar, a message icon and badge, and several rows, each a container with a
 * FakeBoldTextView or plain TextView. The id table gives 32 views slots 1 to 32, mapBindings fills
 * a 33-entry array with the root LinearLayout in slot 0, and the private constructor casts each
 * slot to its widget type in the superclass order. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, makes up the whole rebind cycle.
 */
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
import com.brarero.R;

public class RefreshPageBinding extends FakeBoldListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToSlot;
    /**
     * The root LinearLayout from slot 0, kept so that its tag can be cleared after mapping.
     */
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdToSlot = new SparseIntArray();
        // Slots 1 to 32 are each assigned once, and slot 32 (tvBoldSixth) is the highest.
        viewIdToSlot.put(R.id.frameSecond, 1);
        viewIdToSlot.put(R.id.titleText_5d7, 2);
        viewIdToSlot.put(R.id.message, 3);
        // messageBadge (slot 4) is passed as a plain View, so any view type is accepted there.
        viewIdToSlot.put(R.id.messageBadge, 4);
        // The refresh container and its header take slots 5 and 6 and are cast to
        // SmartRefreshLayout and ClassicsHeader.
        viewIdToSlot.put(R.id.refreshLayout, 5);
        viewIdToSlot.put(R.id.refreshHeader, 6);
        viewIdToSlot.put(R.id.layoutSeventh, 7);
        viewIdToSlot.put(R.id.avatarImage, 8);
        viewIdToSlot.put(R.id.tvFirst, 9);
        viewIdToSlot.put(R.id.tvSeventhPlain, 10);
        viewIdToSlot.put(R.id.layoutThird, 11);
        viewIdToSlot.put(R.id.ivFirst_2fb, 12);
        viewIdToSlot.put(R.id.tvPlain, 13);
        viewIdToSlot.put(R.id.tvBoldEighth, 14);
        viewIdToSlot.put(R.id.layoutSecond_2fc, 15);
        viewIdToSlot.put(R.id.tvBoldSecond, 16);
        viewIdToSlot.put(R.id.layoutEleventh, 17);
        viewIdToSlot.put(R.id.tvBoldEleventh, 18);
        viewIdToSlot.put(R.id.tvBoldFourth, 19);
        viewIdToSlot.put(R.id.layoutNinth, 20);
        viewIdToSlot.put(R.id.tvRowY, 21);
        viewIdToSlot.put(R.id.layoutFifth, 22);
        viewIdToSlot.put(R.id.tvBoldFifth, 23);
        viewIdToSlot.put(R.id.layoutTenth, 24);
        viewIdToSlot.put(R.id.tvBoldTenth, 25);
        viewIdToSlot.put(R.id.layoutHeader, 26);
        viewIdToSlot.put(R.id.tvTitleBold, 27);
        viewIdToSlot.put(R.id.layoutEighth, 28);
        viewIdToSlot.put(R.id.layoutTwelfth, 29);
        viewIdToSlot.put(R.id.tvBoldTwelfth, 30);
        viewIdToSlot.put(R.id.layoutSixth, 31);
        viewIdToSlot.put(R.id.tvBoldSixth, 32);
    }

    private long dirtyFlags = -1;

    public RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32, plus one. Adding a view with slot 33 would need this count
        // raised to 34.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIdToSlot));
    }

    private RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, the first argument
        // is slot 6 (refreshHeader), the third is slot 27 (tvTitleBold), and the last is slot 29
        // (layoutTwelfth). Each cast throws ClassCastException if the layout's widget type under
        // that id differs.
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
        // Clears the root's tag now that mapBindings is done with it, then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so that the first rebind happens after every superclass field is set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag bit this class uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 value from before construction also reads as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass resets the flag and touches no view.
            this.dirtyFlags = 0;
        }
    }
}
