/*
 * Inflated f_kline views are turned into a typed binding. The public constructor has the data
 * binding library walk the view tree and fill an array indexed by sViewsWithIds. The private
 * constructor then casts each slot to its widget type for the superclass, tags the root and queues
 * a rebind. No expressions are bound, so the dirty-flag methods only track whether that one queued
 * pass has run.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

/**
 * Binds f_kline: root LinearLayout, the views of FragmentKlineBinding by id (used by KLineFragment).
 */
public class FKlineBinding extends FragmentKlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 through 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOpenValue, 1);
        sViewsWithIds.put(R.id.tvHighValue, 2);
        sViewsWithIds.put(R.id.kchartView, 3);
        sViewsWithIds.put(R.id.tvLowValue, 4);
        sViewsWithIds.put(R.id.llTips, 5);
        sViewsWithIds.put(R.id.llFullscreen, 6);
        sViewsWithIds.put(R.id.tvCloseValue, 7);
        sViewsWithIds.put(R.id.tvChangeValue, 8);
        sViewsWithIds.put(R.id.tvChangePercent, 9);
        sViewsWithIds.put(R.id.tvVolume, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.tvBefore, 12);
        sViewsWithIds.put(R.id.tvAfter, 13);
        sViewsWithIds.put(R.id.tvNone, 14);
        sViewsWithIds.put(R.id.tvMinute, 15);
        sViewsWithIds.put(R.id.tvDaily, 16);
        sViewsWithIds.put(R.id.tvWeekly, 17);
        sViewsWithIds.put(R.id.tvMonthly, 18);
        sViewsWithIds.put(R.id.tvYearly, 19);
    }
    private final android.widget.LinearLayout mboundView0;

    public FKlineBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is one root slot plus the 19 mapped ids. mapBindings leaves a slot null when the
        // layout has no view with that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FKlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. For example, R.id.kchartView lands in slot 3
        // and is cast to KLineView, so any other widget under that id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.stockChart.view.KLineView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1 and
     * executeBindings clears it to 0, so hasPendingBindings is true until the first pass has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
