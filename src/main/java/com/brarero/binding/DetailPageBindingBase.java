/*
 * Abstract holder for seventy-one fields, one of them an included chart binding and the rest views
 * of the page. A concrete subclass casts each mapped view and passes it in, and screen code reads
 * the public final fields to fill values, show or hide sections and set up the tabs and pager. The
 * constructor only copies references and keeps no other state. Its parameter order differs from
 * the field order, which is the main thing to watch when the subclass or this list changes.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the quotes page (f_quotes): the top bar, the price block with its pre-market, quota and key values, the chart include (astock_layout), the tags and index flippers, the tabs and pager, and the bottom trade bar.
 */
public abstract class DetailPageBindingBase extends ViewDataBinding {
    /**
     * An included layout held as its binding, so its own views are reached through it rather than
     * through this class.
     */
    public final com.brarero.binding.ChartLayoutBinding astockLayout;
    /**
     * Declared as an ImageView, so it takes an image and has no child views.
     */
    public final android.widget.ImageView llBottomBar;
    public final android.widget.LinearLayout llCollect;
    public final android.widget.TextView biddingEmpty;
    /**
     * flipperIndex and flipperTags share the ViewsFlipper type, so only the slot the subclass
     * passes each one in tells them apart.
     */
    public final views.ViewsFlipper flipperIndex;
    public final android.widget.ImageView ivArrow;
    /**
     * gridLayout is a LinearLayout, while llTags below is the android GridLayout; go by the
     * declared types, not the names.
     */
    public final android.widget.LinearLayout gridLayout;
    /**
     * ivBack is a LinearLayout, not an ImageView, so image setters are not available on it.
     */
    public final android.widget.LinearLayout ivBack;
    public final android.widget.ImageView ivCollect;
    public final android.widget.ImageView ivMarketInfo;
    public final android.widget.RelativeLayout rlPrice;
    public final android.widget.LinearLayout llContent;
    public final android.view.View pqDivider;
    public final android.widget.LinearLayout llDetailsMore;
    public final android.widget.LinearLayout llPanKou;
    public final android.widget.ImageView ivSearch;
    /**
     * The pq TextViews all share one type, so only their position in the constructor decides which
     * view each field refers to.
     */
    public final android.widget.TextView pqAmountLabel;
    public final android.widget.TextView pqHigh;
    public final android.widget.TextView pqHighLabel;
    public final android.widget.TextView pqLow;
    public final android.view.View topBg;
    public final android.widget.TextView pqLowLabel;
    public final android.widget.TextView pqTime;
    public final android.widget.TextView btnTrade;
    public final android.widget.TextView pqAmount;
    public final android.widget.TextView pqVolume;
    public final android.widget.TextView pqVolumeLabel;
    public final android.widget.LinearLayout rlTitle;
    public final android.widget.TextView pqzde;
    public final android.widget.TextView pqzdf;
    public final android.widget.TextView pqzxj;
    public final android.widget.RelativeLayout llPreMarket;
    public final android.widget.LinearLayout llPrice2;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.RelativeLayout llQuota;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.FrameLayout flChart;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    /**
     * ivShare is a TextView and tvCapitalExplain an ImageView, opposite to their prefixes; use the
     * declared types when setting text or images.
     */
    public final android.widget.TextView ivShare;
    public final views.ViewsFlipper flipperTags;
    public final android.widget.TextView tvBottomMenu;
    public final android.widget.ImageView tvCapitalExplain;
    public final android.widget.TextView tvCapitalTitle;
    public final android.widget.TextView tvChgGain;
    public final android.widget.TextView tvChgGain2;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvLatestPrice2;
    public final android.widget.TextView tvName;
    /**
     * tvLatestPrice is a views.FakeBoldTextView, unlike tvLatestPrice2, which is a plain TextView.
     */
    public final views.FakeBoldTextView tvLatestPrice;
    public final android.widget.TextView tvPreMarketLabel;
    public final android.view.View topBg2;
    public final android.view.View vPrice2Line;
    public final android.view.View vQuotaLine;
    /**
     * itemClose, itemHigh, itemLow and itemOpen share the KeyValueView type, so their order in the
     * constructor is the only thing that keeps them apart.
     */
    public final views.KeyValueView itemClose;
    public final views.MoreIndexView detailsInfoView;
    public final android.view.View vTabAnchor;
    public final views.KeyValueView itemHigh;
    public final views.KeyValueView itemLow;
    public final views.KeyValueView itemOpen;
    /**
     * Declared as views.NoScrollViewPager, not the androidx ViewPager that CapitalRecordBinding
     * passes to its base.
     */
    public final views.NoScrollViewPager viewPager;
    public final android.widget.GridLayout llTags;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.LinearLayout rlTop;
    public final android.view.View vTagsLine;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWarn;
    public final android.widget.FrameLayout flWeb;
    public final android.widget.LinearLayout llWarn;
    public final android.widget.ImageView ivWarn;

    /**
     * Parameter order is not the field order: for example llBottomBar comes eighth here but is the
     * second field, ivWarn is tenth here but the last field, and gridLayout and tvCapitalExplain
     * close this list. A subclass must pass views in this parameter order; many parameters share a
     * type, so a slip still compiles and binds the wrong view.
     */
    protected DetailPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.ChartLayoutBinding astockLayout
        , android.widget.LinearLayout ivBack
        , android.widget.LinearLayout llCollect
        , android.widget.TextView biddingEmpty
        , views.ViewsFlipper flipperIndex
        , android.widget.ImageView ivSearch
        , android.widget.GridLayout llTags
        , android.widget.ImageView llBottomBar
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivWarn
        , android.widget.RelativeLayout rlPrice
        , android.widget.LinearLayout llContent
        , android.view.View pqDivider
        , android.widget.LinearLayout llPrice2
        , android.widget.LinearLayout llPanKou
        , android.widget.ImageView ivArrow
        , android.widget.TextView pqAmountLabel
        , android.widget.TextView pqHigh
        , android.widget.TextView pqHighLabel
        , android.widget.TextView pqLow
        , android.view.View topBg
        , android.widget.TextView pqLowLabel
        , android.widget.TextView pqTime
        , android.widget.TextView btnTrade
        , android.widget.TextView pqAmount
        , android.widget.TextView pqVolume
        , android.widget.TextView pqVolumeLabel
        , android.widget.RelativeLayout llPreMarket
        , android.widget.TextView pqzde
        , android.widget.TextView pqzdf
        , android.widget.TextView pqzxj
        , android.widget.LinearLayout rlTitle
        , android.widget.LinearLayout llDetailsMore
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout rlTop
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.FrameLayout flChart
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.widget.ImageView ivMarketInfo
        , views.ViewsFlipper flipperTags
        , android.widget.TextView tvBottomMenu
        , android.widget.TextView ivShare
        , android.widget.TextView tvCapitalTitle
        , android.widget.TextView tvChgGain
        , android.widget.TextView tvChgGain2
        , android.widget.TextView tvCode
        , android.widget.TextView tvCollect
        , android.widget.TextView tvLatestPrice2
        , android.widget.TextView tvName
        , views.FakeBoldTextView tvLatestPrice
        , android.widget.TextView tvPreMarketLabel
        , android.view.View topBg2
        , android.view.View vPrice2Line
        , android.view.View vQuotaLine
        , views.KeyValueView itemClose
        , views.MoreIndexView detailsInfoView
        , android.view.View vTabAnchor
        , views.KeyValueView itemHigh
        , views.KeyValueView itemLow
        , views.KeyValueView itemOpen
        , views.NoScrollViewPager viewPager
        , android.widget.LinearLayout llWarn
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.RelativeLayout llQuota
        , android.view.View vTagsLine
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWarn
        , android.widget.FrameLayout flWeb
        , android.widget.LinearLayout gridLayout
        , android.widget.ImageView tvCapitalExplain
        ) {
        // Runs before any field is set; each assignment below copies one parameter into the field
        // of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the field order, not the parameter order, so match by name when
        // adding a view.
        this.astockLayout = astockLayout;
        this.llBottomBar = llBottomBar;
        this.llCollect = llCollect;
        this.biddingEmpty = biddingEmpty;
        this.flipperIndex = flipperIndex;
        this.ivArrow = ivArrow;
        this.gridLayout = gridLayout;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivMarketInfo = ivMarketInfo;
        this.rlPrice = rlPrice;
        this.llContent = llContent;
        this.pqDivider = pqDivider;
        this.llDetailsMore = llDetailsMore;
        this.llPanKou = llPanKou;
        this.ivSearch = ivSearch;
        this.pqAmountLabel = pqAmountLabel;
        this.pqHigh = pqHigh;
        this.pqHighLabel = pqHighLabel;
        this.pqLow = pqLow;
        this.topBg = topBg;
        this.pqLowLabel = pqLowLabel;
        this.pqTime = pqTime;
        this.btnTrade = btnTrade;
        this.pqAmount = pqAmount;
        this.pqVolume = pqVolume;
        this.pqVolumeLabel = pqVolumeLabel;
        this.rlTitle = rlTitle;
        this.pqzde = pqzde;
        this.pqzdf = pqzdf;
        this.pqzxj = pqzxj;
        this.llPreMarket = llPreMarket;
        this.llPrice2 = llPrice2;
        this.scrollView = scrollView;
        this.llQuota = llQuota;
        this.refreshLayout = refreshLayout;
        this.flChart = flChart;
        this.tabLayout = tabLayout;
        this.ivShare = ivShare;
        this.flipperTags = flipperTags;
        this.tvBottomMenu = tvBottomMenu;
        this.tvCapitalExplain = tvCapitalExplain;
        this.tvCapitalTitle = tvCapitalTitle;
        this.tvChgGain = tvChgGain;
        this.tvChgGain2 = tvChgGain2;
        this.tvCode = tvCode;
        this.tvCollect = tvCollect;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.tvName = tvName;
        this.tvLatestPrice = tvLatestPrice;
        this.tvPreMarketLabel = tvPreMarketLabel;
        this.topBg2 = topBg2;
        this.vPrice2Line = vPrice2Line;
        this.vQuotaLine = vQuotaLine;
        this.itemClose = itemClose;
        this.detailsInfoView = detailsInfoView;
        this.vTabAnchor = vTabAnchor;
        this.itemHigh = itemHigh;
        this.itemLow = itemLow;
        this.itemOpen = itemOpen;
        this.viewPager = viewPager;
        this.llTags = llTags;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.rlTop = rlTop;
        this.vTagsLine = vTagsLine;
        this.tvTitle = tvTitle;
        this.tvWarn = tvWarn;
        this.flWeb = flWeb;
        this.llWarn = llWarn;
        this.ivWarn = ivWarn;
    }
}
