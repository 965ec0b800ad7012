/*
 * Builds a FilterListBinding from an already inflated view tree and keeps its pending-binding
 * state in step with the included header. The static block records where each view lands in a
 * 49-slot array. The public constructor hands that layout to ViewDataBinding.mapBindings, and the
 * private constructor casts each slot into the parent's typed fields, tags the root and schedules
 * a first pass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, and each one also calls through to includedHeader.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class FilterListBindingImpl extends FilterListBinding  {

    /**
     * Describes the one include under the root (slot 0): the base_head layout, inflated from
     * R.layout.base_head, whose binding is stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. A view added to the layout gets no
     * field until its id is put here with a free slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 49 is one slot for the root, one for the header binding and 47 for the id
        // entries below, which use indices 2 through 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.labelTen, 4);
        sViewsWithIds.put(R.id.boldTextOne, 5);
        sViewsWithIds.put(R.id.labelFive, 6);
        sViewsWithIds.put(R.id.labelThree, 7);
        sViewsWithIds.put(R.id.labelFour, 8);
        sViewsWithIds.put(R.id.frameEight, 9);
        sViewsWithIds.put(R.id.boldTextTwo, 10);
        sViewsWithIds.put(R.id.checkBoxOne, 11);
        sViewsWithIds.put(R.id.frameList, 12);
        sViewsWithIds.put(R.id.loadingBar, 13);
        sViewsWithIds.put(R.id.loadingBarSecondary, 14);
        sViewsWithIds.put(R.id.labelOne, 15);
        sViewsWithIds.put(R.id.labelEight, 16);
        sViewsWithIds.put(R.id.containerLinear, 17);
        sViewsWithIds.put(R.id.listMain, 18);
        sViewsWithIds.put(R.id.listThird, 19);
        sViewsWithIds.put(R.id.subtitleText, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.checkBoxThree, 22);
        sViewsWithIds.put(R.id.labelEleven, 23);
        sViewsWithIds.put(R.id.frameNine, 24);
        sViewsWithIds.put(R.id.labelSeven, 25);
        sViewsWithIds.put(R.id.topSection, 26);
        sViewsWithIds.put(R.id.checkBoxTwo, 27);
        sViewsWithIds.put(R.id.labelSix, 28);
        sViewsWithIds.put(R.id.checkBoxFour, 29);
        sViewsWithIds.put(R.id.labelTwelve, 30);
        sViewsWithIds.put(R.id.frameSix, 31);
        sViewsWithIds.put(R.id.frameSeven, 32);
        sViewsWithIds.put(R.id.inputSecond, 33);
        sViewsWithIds.put(R.id.frameMiddleLeft, 34);
        sViewsWithIds.put(R.id.frameMiddleRight, 35);
        sViewsWithIds.put(R.id.frameFour, 36);
        sViewsWithIds.put(R.id.frameFive, 37);
        sViewsWithIds.put(R.id.inputFirst, 38);
        sViewsWithIds.put(R.id.frameTopLeft, 39);
        sViewsWithIds.put(R.id.frameTopRight, 40);
        sViewsWithIds.put(R.id.listSecondary, 41);
        sViewsWithIds.put(R.id.labelTwo, 42);
        sViewsWithIds.put(R.id.labelNine, 43);
        sViewsWithIds.put(R.id.labelFifteen, 44);
        sViewsWithIds.put(R.id.labelFourteen, 45);
        sViewsWithIds.put(R.id.labelThirteen, 46);
        sViewsWithIds.put(R.id.labelSixteen, 47);
        sViewsWithIds.put(R.id.actionButton, 48);
    }
    /**
     * The root LinearLayout from slot 0. It is used only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 49-slot array that the private constructor
     * unpacks. This size and the IncludedLayouts size are both 49 and have to cover the highest
     * slot, 48.
     */
    public FilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Each cast turns an Object slot
        // into the parent's parameter type; for example, bindings[18] becomes listMain and
        // bindings[1] becomes includedHeader.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (com.brarero.binding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (views.FakeBoldTextView) bindings[5]
            , (views.FakeBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Makes the header a child of this binding so that settings applied here, such as the
        // lifecycle owner, also reach it. This relies on includedHeader having already been set by
        // the super call.
        setContainedBinding(this.includedHeader);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Any nonzero flag value marks a pass as due, because hasPendingBindings only compares against
     * zero. requestRebind then schedules a later pass that reaches executeBindings instead of
     * running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock because it reads the header's own state. A header with
        // work pending makes this binding report pending too, even when mDirtyFlags is zero.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings are the only ones run here; apart from clearing its flags, this
        // class evaluates nothing of its own.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
