/*
 * Binds a large screen made of an included base_head header, a refresh layout around a scroll
 * view, several RecyclerViews, edit fields, footer totals and profile rows, under a LinearLayout
 * root. mapBindings walks the view tree into a 57-slot array. Slot 0 is the root and slot 1 is the
 * header binding, and ids in viewIdMap fill slots 2 to 56. The private constructor casts those
 * slots to their widget types and passes them to the superclass in its own parameter order. This
 * class keeps only the root and the dirty flags, and invalidation and pending checks reach through
 * to the header.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import com.brarero.R;

public class ProfileBinding extends MainPageBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        // 57 slots: the root, one include and 55 mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(57);
        // The base_head include is inside slot 0, its binding goes in slot 1, and
        // R.layout.base_head is the layout it inflates.
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // The numbers are array slots, not view ids; the constructor's casts read the same
        // numbers, so any renumbering must be matched there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.scrollContent, 3);
        viewIdMap.put(R.id.textNote, 4);
        viewIdMap.put(R.id.tvFirst, 5);
        viewIdMap.put(R.id.textRemark, 6);
        viewIdMap.put(R.id.textPhone, 7);
        // Slot 8 belongs to the view whose id is R.id.rootLayout; it is a separate slot from the
        // rootLayout field below, which reads slot 0.
        viewIdMap.put(R.id.rootLayout, 8);
        viewIdMap.put(R.id.layoutFooterBar, 9);
        viewIdMap.put(R.id.textFee, 10);
        viewIdMap.put(R.id.textDiscount, 11);
        viewIdMap.put(R.id.textPrice, 12);
        viewIdMap.put(R.id.textTotal, 13);
        viewIdMap.put(R.id.layoutFooter, 14);
        viewIdMap.put(R.id.textBoldBody, 15);
        viewIdMap.put(R.id.checkBox, 16);
        viewIdMap.put(R.id.layoutEmpty, 17);
        viewIdMap.put(R.id.progressBar, 18);
        viewIdMap.put(R.id.progressLoading, 19);
        viewIdMap.put(R.id.title_text, 20);
        viewIdMap.put(R.id.textStatus, 21);
        viewIdMap.put(R.id.recyclerMain, 22);
        viewIdMap.put(R.id.recyclerBottom, 23);
        viewIdMap.put(R.id.textLabel, 24);
        viewIdMap.put(R.id.textRight, 25);
        viewIdMap.put(R.id.layoutRight, 26);
        viewIdMap.put(R.id.tvFirst_60b, 27);
        viewIdMap.put(R.id.iconStatus, 28);
        viewIdMap.put(R.id.textDate, 29);
        viewIdMap.put(R.id.iconLeft, 30);
        viewIdMap.put(R.id.dividerProfile, 31);
        viewIdMap.put(R.id.layoutProfile, 32);
        viewIdMap.put(R.id.textNickname, 33);
        viewIdMap.put(R.id.iconAvatar, 34);
        viewIdMap.put(R.id.dividerBottom, 35);
        viewIdMap.put(R.id.textFooter, 36);
        viewIdMap.put(R.id.textInfo, 37);
        viewIdMap.put(R.id.layoutBottomBar, 38);
        viewIdMap.put(R.id.layoutSearch, 39);
        viewIdMap.put(R.id.frameSearch, 40);
        viewIdMap.put(R.id.editSecond, 41);
        viewIdMap.put(R.id.layout_bottom, 42);
        viewIdMap.put(R.id.frameOverlay, 43);
        viewIdMap.put(R.id.textSubtitle, 44);
        viewIdMap.put(R.id.layoutFilter, 45);
        viewIdMap.put(R.id.frameFilter, 46);
        viewIdMap.put(R.id.editFirst, 47);
        viewIdMap.put(R.id.layout_top, 48);
        viewIdMap.put(R.id.frameContent, 49);
        viewIdMap.put(R.id.recyclerSecond, 50);
        viewIdMap.put(R.id.itemDivider, 51);
        viewIdMap.put(R.id.layout_item, 52);
        viewIdMap.put(R.id.textCounter, 53);
        viewIdMap.put(R.id.textSearch, 54);
        viewIdMap.put(R.id.iconRight, 55);
        viewIdMap.put(R.id.buttonConfirm, 56);
    }

    public ProfileBinding(DataBindingComponent component, View root) {
        // The count must cover the highest slot above (56) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 57, includedLayouts, viewIdMap));
    }

    private ProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 48, 49, 42 and
        // 43 come first and the header slot 1 is eighteenth. Dozens of arguments share the
        // TextView, RelativeLayout or View types, so a wrong slot number still compiles and binds
        // the wrong widget. Compare each cast with the superclass's parameter list when editing.
        super(component, root, 1, (RelativeLayout) bindings[48], (FrameLayout) bindings[49], (RelativeLayout) bindings[42], (FrameLayout) bindings[43],
                (TextView) bindings[20], (ProgressBar) bindings[18], (RecyclerView) bindings[22], (RelativeLayout) bindings[17],
                (RecyclerView) bindings[50], (CheckBox) bindings[16], (RelativeLayout) bindings[45], (FrameLayout) bindings[46],
                (RelativeLayout) bindings[39], (FrameLayout) bindings[40], (TextView) bindings[54], (EditText) bindings[47], (EditText) bindings[41],
                (BaseHeadBinding) bindings[1], (TextView) bindings[53], (RelativeLayout) bindings[52], (View) bindings[51], (ImageView) bindings[30],
                (RelativeLayout) bindings[26], (TextView) bindings[25], (Button) bindings[56], (TextView) bindings[24],
                (FakeBoldTextView) bindings[5], (TextView) bindings[44], (ImageView) bindings[55], (FakeBoldTextView) bindings[15],
                (RelativeLayout) bindings[14], (TextView) bindings[36], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[11], (LinearLayout) bindings[38], (View) bindings[35], (NestedScrollView) bindings[3],
                (TextView) bindings[21], (ProgressBar) bindings[19], (RecyclerView) bindings[23], (TextView) bindings[37], (TextView) bindings[4],
                (SmartRefreshLayout) bindings[2], (ImageView) bindings[28], (TextView) bindings[27], (TextView) bindings[29],
                (ImageView) bindings[34], (RelativeLayout) bindings[32], (View) bindings[31], (TextView) bindings[33], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[6]);
        // -1 sets every bit, so the binding counts as dirty until its first pass.
        this.pendingFlags = -1L;
        // The header must be linked as a child before invalidateAll, which calls into it.
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, leaving the view's tag free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, the whole-binding bit is 1 << 1 = 2.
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
        // Pending work in the header alone is enough to report true.
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        // The header's pending work runs in the same pass, after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
