/*
 * Binds a large screen whose root LinearLayout contains a second LinearLayout, which in turn
 * includes astock_layout. The remaining 70 id-mapped views, including text fields, image views,
 * flippers, a tab layout, a pager, a scroll view and a refresh layout, go straight to the base
 * class. Construction maps the tree once, registers the included binding as a child, clears the
 * tags of the two layouts kept here and schedules the first bind. Dirty checks and bind passes
 * then cover this binding and astockLayout together.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class DetailPageBinding2 extends DetailPageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 73 because the highest slot used below is 72 (tvLatestPrice2) and slots start at
        // 0. The same 73 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        // The include sits inside the view at slot 1, not inside the root. Slot 1 is
        // secondaryLayout, and the astock_layout binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"astock_layout"},
            new int[] {2},
            new int[] {com.brarero.R.layout.astock_layout});
        // Each put maps a view id to its array slot, so the view is found by id during the single
        // tree walk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flipperTags, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.headerLayout_328, 5);
        sViewsWithIds.put(R.id.stockHeader, 6);
        sViewsWithIds.put(R.id.tv_latestPrice, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_premarket, 9);
        sViewsWithIds.put(R.id.tvCollect, 10);
        sViewsWithIds.put(R.id.vQuotaLine, 11);
        sViewsWithIds.put(R.id.tvChgGain, 12);
        sViewsWithIds.put(R.id.gridLayout, 13);
        sViewsWithIds.put(R.id.vTabAnchor, 14);
        sViewsWithIds.put(R.id.scrollView_4ef, 15);
        sViewsWithIds.put(R.id.layoutBottomBar, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.vPrice2Line, 18);
        sViewsWithIds.put(R.id.tvCapitalTitle, 19);
        sViewsWithIds.put(R.id.itemLow, 20);
        sViewsWithIds.put(R.id.itemHigh, 21);
        sViewsWithIds.put(R.id.itemClose, 22);
        sViewsWithIds.put(R.id.itemOpen, 23);
        sViewsWithIds.put(R.id.detailsInfoView, 24);
        sViewsWithIds.put(R.id.rlTitle, 25);
        sViewsWithIds.put(R.id.tvFirst_60b, 26);
        sViewsWithIds.put(R.id.iconStatus, 27);
        sViewsWithIds.put(R.id.biddingEmpty, 28);
        sViewsWithIds.put(R.id.pqzxj, 29);
        sViewsWithIds.put(R.id.pqzde, 30);
        sViewsWithIds.put(R.id.pqzdf, 31);
        sViewsWithIds.put(R.id.ivSearch, 32);
        sViewsWithIds.put(R.id.pqAmount, 33);
        sViewsWithIds.put(R.id.btnTrade, 34);
        sViewsWithIds.put(R.id.topBg, 35);
        sViewsWithIds.put(R.id.pqLow, 36);
        sViewsWithIds.put(R.id.pqHighLabel, 37);
        sViewsWithIds.put(R.id.pqAmountLabel, 38);
        sViewsWithIds.put(R.id.pqHigh, 39);
        sViewsWithIds.put(R.id.pqTime, 40);
        sViewsWithIds.put(R.id.pqLowLabel, 41);
        sViewsWithIds.put(R.id.pqVolume, 42);
        sViewsWithIds.put(R.id.pqVolumeLabel, 43);
        sViewsWithIds.put(R.id.rlTop, 44);
        sViewsWithIds.put(R.id.tv_title, 45);
        sViewsWithIds.put(R.id.tvWarn, 46);
        sViewsWithIds.put(R.id.tv_status, 47);
        sViewsWithIds.put(R.id.tv_time, 48);
        sViewsWithIds.put(R.id.divider, 49);
        sViewsWithIds.put(R.id.vTagsLine, 50);
        sViewsWithIds.put(R.id.rlPrice, 51);
        sViewsWithIds.put(R.id.topBg2, 52);
        sViewsWithIds.put(R.id.tabLayout, 53);
        sViewsWithIds.put(R.id.backImage, 54);
        sViewsWithIds.put(R.id.viewPager, 55);
        sViewsWithIds.put(R.id.llDetailsMore, 56);
        sViewsWithIds.put(R.id.llQuota, 57);
        sViewsWithIds.put(R.id.llWarn, 58);
        sViewsWithIds.put(R.id.ivWarn, 59);
        sViewsWithIds.put(R.id.frameThird, 60);
        sViewsWithIds.put(R.id.flipperIndex, 61);
        sViewsWithIds.put(R.id.llCollect, 62);
        sViewsWithIds.put(R.id.tvBottomMenu, 63);
        sViewsWithIds.put(R.id.llBottomBar, 64);
        sViewsWithIds.put(R.id.ivBack, 65);
        sViewsWithIds.put(R.id.tvChgGain2, 66);
        sViewsWithIds.put(R.id.llTags, 67);
        sViewsWithIds.put(R.id.ivMarketInfo, 68);
        sViewsWithIds.put(R.id.tvPreMarketLabel, 69);
        sViewsWithIds.put(R.id.llPanKou, 70);
        sViewsWithIds.put(R.id.ivCollect, 71);
        // Adding a view means giving it slot 73 and raising both counts of 73 to 74.
        sViewsWithIds.put(R.id.tvLatestPrice2, 72);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds slot 1, the layout that contains the astock_layout include.
     */
    private final android.widget.LinearLayout secondaryLayout;

    public DetailPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Every typed view passed to the base comes from this one array, indexed by the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the include
        // from slot 2 comes first, then slots 64, 62, 28 and so on. Swapping two entries of the
        // same type still compiles but hands over the wrong view, while a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.brarero.binding.ChartLayoutBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[28]
                , (views.ViewsFlipper) bindings[61]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.GridLayout) bindings[13]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[49]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[35]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.LinearLayout) bindings[57]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[53]
                , (android.widget.ImageView) bindings[27]
                , (views.ViewsFlipper) bindings[3]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[8]
                , (views.FakeBoldTextView) bindings[7]
                , (android.widget.TextView) bindings[69]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[11]
                , (views.KeyValueView) bindings[22]
                , (views.MoreIndexView) bindings[24]
                , (android.view.View) bindings[14]
                , (views.KeyValueView) bindings[21]
                , (views.KeyValueView) bindings[20]
                , (views.KeyValueView) bindings[23]
                , (views.NoScrollViewPager) bindings[55]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.view.View) bindings[50]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.FrameLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.ImageView) bindings[59]
        );
        // The base stores bindings[2] as astockLayout, so registration can only happen after super
        // returns.
        this.setContainedBinding(this.astockLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags on slots 0 and 1 are cleared. Both casts need a LinearLayout, and an empty slot
        // would fail at setTag.
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        // Attaches this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Called after the child is registered, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. This one replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x2L;
        }
        // Resets the included layout as well, so it also rebinds fully on the next pass.
        astockLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone returns true even when this object's flags are zero, for
        // example after only astockLayout was invalidated.
        if (astockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so an invalidation arriving
            // after this line keeps its flag for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the pass consists of clearing flags and running the
        // child's pending bindings.
        executeBindingsOn(astockLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
