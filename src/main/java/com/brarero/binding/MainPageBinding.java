/*
 * Abstract base holding 56 final references to the views of a large screen layout: containers,
 * RecyclerViews, text and edit fields, progress bars, a button, a NestedScrollView, a
 * SmartRefreshLayout and an included header's BaseHeadBinding. It has no logic beyond storing
 * them. A concrete subclass resolves each view, casts it to the declared type and passes it in the
 * constructor's parameter order. The constructor assigns each one to the field of the same name
 * after ViewDataBinding is initialised, and callers then reach the views through these public
 * fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainPageBinding extends ViewDataBinding {
    /**
     * Every field is public and final, so it is fixed for the life of the binding. A field is null
     * whenever the subclass passes null for it, and nothing here checks that.
     */
    public final android.widget.RelativeLayout layoutTop;
    public final android.widget.FrameLayout frameContent;
    public final android.widget.RelativeLayout layoutBottom;
    public final android.widget.FrameLayout frameOverlay;
    public final android.widget.TextView titleText;
    public final android.widget.ProgressBar progressBar;
    /**
     * recyclerMain, recyclerSecond and recyclerBottom are three separate RecyclerViews, and each
     * needs its own adapter and layout manager, which nothing in this class sets.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerMain;
    public final android.widget.RelativeLayout layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    /**
     * The checked state of this CheckBox is not bound here, so callers read or set it directly.
     */
    public final android.widget.CheckBox checkBox;
    public final android.widget.RelativeLayout layoutFilter;
    public final android.widget.FrameLayout frameFilter;
    public final android.widget.RelativeLayout layoutSearch;
    public final android.widget.FrameLayout frameSearch;
    public final android.widget.TextView textSearch;
    public final android.widget.EditText editFirst;
    public final android.widget.EditText editSecond;
    /**
     * header is a binding for an included layout, not a view, so the header's views are reached
     * through that binding's own fields.
     */
    public final com.brarero.binding.BaseHeadBinding header;
    public final android.widget.TextView textCounter;
    public final android.widget.RelativeLayout layoutItem;
    /**
     * Typed as plain View, so any view class at this position fits, but only View methods are
     * available without a cast; the same holds for dividerBottom and dividerProfile.
     */
    public final View itemDivider;
    public final android.widget.ImageView iconLeft;
    public final android.widget.RelativeLayout layoutRight;
    public final android.widget.TextView textRight;
    public final android.widget.Button buttonConfirm;
    public final android.widget.TextView textLabel;
    /**
     * textBoldTitle and textBoldBody are declared as views.FakeBoldTextView, so the views passed
     * for them must be that class or a subclass of it, or the subclass's cast fails before this
     * constructor runs.
     */
    public final views.FakeBoldTextView textBoldTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.ImageView iconRight;
    public final views.FakeBoldTextView textBoldBody;
    public final android.widget.RelativeLayout layoutFooter;
    public final android.widget.TextView textFooter;
    public final android.widget.LinearLayout layoutFooterBar;
    public final android.widget.TextView textFee;
    public final android.widget.TextView textPrice;
    public final android.widget.TextView textTotal;
    public final android.widget.TextView textDiscount;
    public final android.widget.LinearLayout layoutBottomBar;
    public final View dividerBottom;
    /**
     * scrollContent, refreshLayout and the list widgets near them are only referenced here; this
     * class configures none of them.
     */
    public final androidx.core.widget.NestedScrollView scrollContent;
    public final android.widget.TextView textStatus;
    public final android.widget.ProgressBar progressLoading;
    public final androidx.recyclerview.widget.RecyclerView recyclerBottom;
    public final android.widget.TextView textInfo;
    public final android.widget.TextView textNote;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.ImageView iconStatus;
    public final android.widget.TextView textTime;
    public final android.widget.TextView textDate;
    public final android.widget.ImageView iconAvatar;
    public final android.widget.RelativeLayout layoutProfile;
    public final View dividerProfile;
    public final android.widget.TextView textNickname;
    public final android.widget.TextView textPhone;
    public final android.widget.TextView textAddress;
    public final android.widget.TextView textRemark;

    /**
     * The 56 parameters are positional, so a subclass must pass them in exactly this order.
     * Because many share a type, such as TextView, swapping two still compiles but wires each
     * field to the other's view.
     */
    protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutTop
        , android.widget.FrameLayout frameContent
        , android.widget.RelativeLayout layoutBottom
        , android.widget.FrameLayout frameOverlay
        , android.widget.TextView titleText
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerMain
        , android.widget.RelativeLayout layoutEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerSecond
        , android.widget.CheckBox checkBox
        , android.widget.RelativeLayout layoutFilter
        , android.widget.FrameLayout frameFilter
        , android.widget.RelativeLayout layoutSearch
        , android.widget.FrameLayout frameSearch
        , android.widget.TextView textSearch
        , android.widget.EditText editFirst
        , android.widget.EditText editSecond
        , com.brarero.binding.BaseHeadBinding header
        , android.widget.TextView textCounter
        , android.widget.RelativeLayout layoutItem
        , View itemDivider
        , android.widget.ImageView iconLeft
        , android.widget.RelativeLayout layoutRight
        , android.widget.TextView textRight
        , android.widget.Button buttonConfirm
        , android.widget.TextView textLabel
        , views.FakeBoldTextView textBoldTitle
        , android.widget.TextView textSubtitle
        , android.widget.ImageView iconRight
        , views.FakeBoldTextView textBoldBody
        , android.widget.RelativeLayout layoutFooter
        , android.widget.TextView textFooter
        , android.widget.LinearLayout layoutFooterBar
        , android.widget.TextView textFee
        , android.widget.TextView textPrice
        , android.widget.TextView textTotal
        , android.widget.TextView textDiscount
        , android.widget.LinearLayout layoutBottomBar
        , View dividerBottom
        , androidx.core.widget.NestedScrollView scrollContent
        , android.widget.TextView textStatus
        , android.widget.ProgressBar progressLoading
        , androidx.recyclerview.widget.RecyclerView recyclerBottom
        , android.widget.TextView textInfo
        , android.widget.TextView textNote
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.ImageView iconStatus
        , android.widget.TextView textTime
        , android.widget.TextView textDate
        , android.widget.ImageView iconAvatar
        , android.widget.RelativeLayout layoutProfile
        , View dividerProfile
        , android.widget.TextView textNickname
        , android.widget.TextView textPhone
        , android.widget.TextView textAddress
        , android.widget.TextView textRemark
        ) {
        // _localFieldCount is passed through unchanged and tells ViewDataBinding how many
        // observable field slots to reserve for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into the final field of the same name, and no
        // argument is checked, so a null argument leaves its field null.
        this.layoutTop = layoutTop;
        this.frameContent = frameContent;
        this.layoutBottom = layoutBottom;
        this.frameOverlay = frameOverlay;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerMain = recyclerMain;
        this.layoutEmpty = layoutEmpty;
        this.recyclerSecond = recyclerSecond;
        this.checkBox = checkBox;
        this.layoutFilter = layoutFilter;
        this.frameFilter = frameFilter;
        this.layoutSearch = layoutSearch;
        this.frameSearch = frameSearch;
        this.textSearch = textSearch;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.header = header;
        this.textCounter = textCounter;
        this.layoutItem = layoutItem;
        this.itemDivider = itemDivider;
        this.iconLeft = iconLeft;
        this.layoutRight = layoutRight;
        this.textRight = textRight;
        this.buttonConfirm = buttonConfirm;
        this.textLabel = textLabel;
        this.textBoldTitle = textBoldTitle;
        this.textSubtitle = textSubtitle;
        this.iconRight = iconRight;
        this.textBoldBody = textBoldBody;
        this.layoutFooter = layoutFooter;
        this.textFooter = textFooter;
        this.layoutFooterBar = layoutFooterBar;
        this.textFee = textFee;
        this.textPrice = textPrice;
        this.textTotal = textTotal;
        this.textDiscount = textDiscount;
        this.layoutBottomBar = layoutBottomBar;
        this.dividerBottom = dividerBottom;
        this.scrollContent = scrollContent;
        this.textStatus = textStatus;
        this.progressLoading = progressLoading;
        this.recyclerBottom = recyclerBottom;
        this.textInfo = textInfo;
        this.textNote = textNote;
        this.refreshLayout = refreshLayout;
        this.iconStatus = iconStatus;
        this.textTime = textTime;
        this.textDate = textDate;
        this.iconAvatar = iconAvatar;
        this.layoutProfile = layoutProfile;
        this.dividerProfile = dividerProfile;
        this.textNickname = textNickname;
        this.textPhone = textPhone;
        this.textAddress = textAddress;
        this.textRemark = textRemark;
    }

}
