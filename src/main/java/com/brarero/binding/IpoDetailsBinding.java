/*
 * Maps a 62-slot view tree onto the DetailContentBinding constructor and delegates all rebinding
 * to the nested base_head binding, having no expressions of its own. The static tables tell
 * mapBindings which slot each id or include goes into. The private constructor then casts every
 * slot to the parameter type at the same position. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock and forward to baseHead, so the
 * header's pending state counts as this binding's.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds a_ipodetails: root LinearLayout, the views of DetailContentBinding by id (used by IPODetailsActivity).
 */
public class IpoDetailsBinding extends DetailContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings. Slot 0, the root, contains the
        // base_head include, which is stored in slot 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {40}, new int[] {R.layout.base_head});
        // Maps each view id to its slot: 1 to 39 and 41 to 61. These sixty entries, with the root
        // at 0 and the include at 40, fill all 62 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.iconView1, 4);
        sViewsWithIds.put(R.id.label1, 5);
        sViewsWithIds.put(R.id.label2, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.label3, 8);
        sViewsWithIds.put(R.id.icon3, 9);
        sViewsWithIds.put(R.id.label4, 10);
        sViewsWithIds.put(R.id.icon4, 11);
        sViewsWithIds.put(R.id.label5, 12);
        sViewsWithIds.put(R.id.icon5, 13);
        sViewsWithIds.put(R.id.label6, 14);
        sViewsWithIds.put(R.id.icon6, 15);
        sViewsWithIds.put(R.id.label7, 16);
        sViewsWithIds.put(R.id.label8, 17);
        sViewsWithIds.put(R.id.label9, 18);
        sViewsWithIds.put(R.id.label10, 19);
        sViewsWithIds.put(R.id.row1, 20);
        sViewsWithIds.put(R.id.row2, 21);
        sViewsWithIds.put(R.id.row3, 22);
        sViewsWithIds.put(R.id.valueView1, 23);
        sViewsWithIds.put(R.id.valueIcon1, 24);
        sViewsWithIds.put(R.id.valueView2, 25);
        sViewsWithIds.put(R.id.valueIcon2, 26);
        sViewsWithIds.put(R.id.valueView3, 27);
        sViewsWithIds.put(R.id.valueIcon3, 28);
        sViewsWithIds.put(R.id.valueView4, 29);
        sViewsWithIds.put(R.id.valueIcon4, 30);
        sViewsWithIds.put(R.id.valueView5, 31);
        sViewsWithIds.put(R.id.valueView6, 32);
        sViewsWithIds.put(R.id.valueView7, 33);
        sViewsWithIds.put(R.id.row4, 34);
        sViewsWithIds.put(R.id.row5, 35);
        sViewsWithIds.put(R.id.row6, 36);
        sViewsWithIds.put(R.id.note1, 37);
        sViewsWithIds.put(R.id.note2, 38);
        sViewsWithIds.put(R.id.descriptionView, 39);
        sViewsWithIds.put(R.id.text1, 41);
        sViewsWithIds.put(R.id.text2, 42);
        sViewsWithIds.put(R.id.text3, 43);
        sViewsWithIds.put(R.id.text4, 44);
        sViewsWithIds.put(R.id.row7, 45);
        sViewsWithIds.put(R.id.text5, 46);
        sViewsWithIds.put(R.id.text6, 47);
        sViewsWithIds.put(R.id.text7, 48);
        sViewsWithIds.put(R.id.footerLayout, 49);
        sViewsWithIds.put(R.id.divider1, 50);
        sViewsWithIds.put(R.id.scrollView, 51);
        sViewsWithIds.put(R.id.text8, 52);
        sViewsWithIds.put(R.id.text9, 53);
        sViewsWithIds.put(R.id.text10, 54);
        sViewsWithIds.put(R.id.text11, 55);
        sViewsWithIds.put(R.id.text12, 56);
        sViewsWithIds.put(R.id.bottomLayout, 57);
        sViewsWithIds.put(R.id.divider2, 58);
        sViewsWithIds.put(R.id.text13, 59);
        sViewsWithIds.put(R.id.text14, 60);
        sViewsWithIds.put(R.id.text15, 61);
    }
    private final android.widget.LinearLayout mboundView0;

    public IpoDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 62-element array indexed by the slots
        // above. An id absent from the layout leaves its slot null, and that null passes through
        // the cast into the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private IpoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Arguments run in slot order, and each
        // cast must match the view type in the layout or construction throws ClassCastException.
        // For example, if the view with id valueIcon1 were a TextView, casting slot 24 to
        // ImageView would fail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (views.DynamicExpandableTextView) bindings[39]
            , (BaseHeadBinding) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.ScrollView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            );
        // Links the include so its rebind requests go through this parent. It must follow super,
        // which assigns baseHead.
        setContainedBinding(this.baseHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the view tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup from the view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; without it the header would not
        // bind until something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is enough for hasPendingBindings. It is written before
            // requestRebind so the scheduled pass finds the binding dirty.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include too keeps the two in step, so a full refresh also redraws the
        // header.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the include is queried, so the include is never asked while
        // this object's lock is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings is what runs
        // it.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so an invalidate arriving during that run
            // leaves the binding dirty for the next pass.
            mDirtyFlags = 0;
        }
        // This is the only binding work: it runs the header's pending bindings now, inside this
        // pass.
        executeBindingsOn(baseHead);
    }
    /**
     * Starts with every bit set. The initializer runs right after the super call, and the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
