/*
 * Holds typed references to the views of a screen with a toolbar, a tab layout, a refresh layout
 * over a scroll view, a content frame and a run of labelled rows and totals. Subclasses pass the
 * views they have found to the constructor, which stores each one in a public final field.
 * localFieldCount goes unchanged to ViewDataBinding. Nothing here binds data or reacts to changes;
 * the class only gives callers direct, typed access to the views.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshTabBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references together, so
     * hiding this hides the whole set at once.
     */
    public final Group contentGroup;
    public final ImageView arrowIcon;
    public final ImageView backIcon;
    public final LinearLayout firstRow;
    public final TextView firstText;
    public final CommonTabLayout tabLayout;
    public final LinearLayout fourthRow;
    public final ImageView headerIcon;
    public final TextView hintText;
    public final LinearLayout hintBar;
    public final TextView moreText;
    public final TextView noteText;
    public final TextView priceLabel;
    public final LinearLayout priceBar;
    public final LinearLayout secondRow;
    public final TextView secondText;
    public final ImageView shareIcon;
    public final LinearLayout seventhRow;
    public final TextView statusText;
    public final LinearLayout sixthRow;
    public final TextView sixthText;
    public final LinearLayout fifthRow;
    public final TextView fifthText;
    public final ScrollView scrollView;
    public final LinearLayout toolbarBar;
    public final LinearLayout footerBar;
    public final TextView thirdText;
    public final TextView titleText;
    public final TextView toolbarTitle;
    public final LinearLayout totalBar;
    public final TextView totalText;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The 33 parameters are not in field order: TextView, LinearLayout and ImageView parameters
     * are interleaved, and numbered rows and texts are out of sequence (thirdText comes early,
     * fifthText before fifthRow). A caller must match this list position by position, because a
     * swap between same-typed arguments compiles without error.
     */
    protected RefreshTabBinding(Object component, View root, int localFieldCount, TextView moreText, LinearLayout toolbarBar,
            TextView toolbarTitle, LinearLayout priceBar, TextView totalText, TextView priceLabel,
            LinearLayout firstRow, LinearLayout secondRow, TextView thirdText, LinearLayout hintBar,
            TextView statusText, LinearLayout fourthRow, ImageView arrowIcon, FrameLayout contentFrame,
            TextView noteText, TextView hintText, ImageView headerIcon, Group contentGroup, LinearLayout totalBar,
            ImageView backIcon, ScrollView scrollView, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
            ImageView shareIcon, TextView firstText, LinearLayout footerBar, TextView secondText, TextView fifthText,
            LinearLayout fifthRow, TextView sixthText, LinearLayout sixthRow, TextView titleText,
            LinearLayout seventhRow) {
        // The base class is set up before any field is assigned.
        super(component, root, localFieldCount);
        // Assignment order follows neither the parameter list nor the declarations; it only
        // matters that each final field is set exactly once here.
        this.arrowIcon = arrowIcon;
        this.backIcon = backIcon;
        this.firstRow = firstRow;
        this.firstText = firstText;
        this.tabLayout = tabLayout;
        this.fourthRow = fourthRow;
        this.headerIcon = headerIcon;
        this.hintText = hintText;
        this.hintBar = hintBar;
        this.moreText = moreText;
        this.noteText = noteText;
        this.priceLabel = priceLabel;
        this.priceBar = priceBar;
        this.secondRow = secondRow;
        this.secondText = secondText;
        this.shareIcon = shareIcon;
        this.seventhRow = seventhRow;
        this.statusText = statusText;
        this.sixthRow = sixthRow;
        this.sixthText = sixthText;
        this.fifthRow = fifthRow;
        this.fifthText = fifthText;
        this.toolbarBar = toolbarBar;
        this.footerBar = footerBar;
        this.toolbarTitle = toolbarTitle;
        this.totalBar = totalBar;
        this.totalText = totalText;
        this.contentGroup = contentGroup;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.thirdText = thirdText;
    }
}
