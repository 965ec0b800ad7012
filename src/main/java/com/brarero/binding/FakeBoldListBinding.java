/*
 * Keeps final, typed references to the views of a list screen built around a SmartRefreshLayout
 * with a ClassicsHeader. There are 32 references: twelve FakeBoldTextView labels, two plain
 * TextViews, three ImageViews, eight RelativeLayouts, four LinearLayouts and one bare View, plus
 * the refresh layout and its header. Only a subclass can construct it, and it passes each view
 * once in constructor order. After that, callers read the public fields directly instead of
 * looking views up.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class FakeBoldListBinding extends ViewDataBinding {
    /**
     * Refresh header from the SmartRefreshLayout library, typed as ClassicsHeader so its concrete
     * methods are reachable without a cast.
     */
    public final ClassicsHeader refreshHeader;

    public final ImageView ivLogo;

    public final FakeBoldTextView tvTitleBold;

    public final RelativeLayout layoutHeader;

    public final ImageView ivFirst;

    public final LinearLayout layoutSecond;

    public final FakeBoldTextView tvBoldSecond;

    public final LinearLayout layoutThird;

    public final ImageView ivSecondary;

    public final FakeBoldTextView tvBoldThird;

    public final TextView tvPlain;

    public final FakeBoldTextView tvBoldFourth;

    public final RelativeLayout layoutFourth;

    public final FakeBoldTextView tvBoldFifth;

    public final RelativeLayout layoutFifth;

    public final FakeBoldTextView tvBoldSixth;

    public final RelativeLayout layoutSixth;

    /**
     * Pull-to-refresh container from the same library as refreshHeader.
     */
    public final SmartRefreshLayout refreshLayout;

    public final FakeBoldTextView tvBoldSeventh;

    public final LinearLayout layoutSeventh;

    public final TextView tvSeventhPlain;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    public final View viewDivider;

    public final FakeBoldTextView tvBoldEighth;

    public final FakeBoldTextView tvBoldNinth;

    public final RelativeLayout layoutEighth;

    public final RelativeLayout layoutNinth;

    public final FakeBoldTextView tvBoldTenth;

    public final RelativeLayout layoutTenth;

    public final LinearLayout layoutEleventh;

    public final FakeBoldTextView tvBoldEleventh;

    public final FakeBoldTextView tvBoldTwelfth;

    public final RelativeLayout layoutTwelfth;

    /**
     * Parameters are matched to fields by position only. Many FakeBoldTextView and RelativeLayout
     * arguments sit side by side, so swapping two of the same type compiles yet points each field
     * at the other's view.
     */
    protected FakeBoldListBinding(Object bindingComponent, View view, int localFieldCount, ClassicsHeader refreshHeader,
                                  ImageView ivLogo, FakeBoldTextView tvTitleBold,
                                  RelativeLayout layoutHeader, ImageView ivFirst,
                                  LinearLayout layoutSecond, FakeBoldTextView tvBoldSecond,
                                  LinearLayout layoutThird, ImageView ivSecondary,
                                  FakeBoldTextView tvBoldThird, TextView tvPlain,
                                  FakeBoldTextView tvBoldFourth, RelativeLayout layoutFourth,
                                  FakeBoldTextView tvBoldFifth, RelativeLayout layoutFifth,
                                  FakeBoldTextView tvBoldSixth, RelativeLayout layoutSixth,
                                  SmartRefreshLayout refreshLayout, FakeBoldTextView tvBoldSeventh,
                                  LinearLayout layoutSeventh, TextView tvSeventhPlain, View viewDivider,
                                  FakeBoldTextView tvBoldEighth, FakeBoldTextView tvBoldNinth,
                                  RelativeLayout layoutEighth, RelativeLayout layoutNinth,
                                  FakeBoldTextView tvBoldTenth, RelativeLayout layoutTenth,
                                  LinearLayout layoutEleventh, FakeBoldTextView tvBoldEleventh,
                                  FakeBoldTextView tvBoldTwelfth, RelativeLayout layoutTwelfth) {
        // localFieldCount is handed to ViewDataBinding unchanged, where it sizes the slots used to
        // track observed fields.
        super(bindingComponent, view, localFieldCount);
        this.refreshHeader = refreshHeader;
        this.ivLogo = ivLogo;
        this.tvTitleBold = tvTitleBold;
        this.layoutHeader = layoutHeader;
        this.ivFirst = ivFirst;
        this.layoutSecond = layoutSecond;
        this.tvBoldSecond = tvBoldSecond;
        this.layoutThird = layoutThird;
        this.ivSecondary = ivSecondary;
        this.tvBoldThird = tvBoldThird;
        this.tvPlain = tvPlain;
        this.tvBoldFourth = tvBoldFourth;
        this.layoutFourth = layoutFourth;
        this.tvBoldFifth = tvBoldFifth;
        this.layoutFifth = layoutFifth;
        this.tvBoldSixth = tvBoldSixth;
        this.layoutSixth = layoutSixth;
        this.refreshLayout = refreshLayout;
        this.tvBoldSeventh = tvBoldSeventh;
        this.layoutSeventh = layoutSeventh;
        this.tvSeventhPlain = tvSeventhPlain;
        this.viewDivider = viewDivider;
        this.tvBoldEighth = tvBoldEighth;
        this.tvBoldNinth = tvBoldNinth;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.tvBoldTenth = tvBoldTenth;
        this.layoutTenth = layoutTenth;
        this.layoutEleventh = layoutEleventh;
        this.tvBoldEleventh = tvBoldEleventh;
        this.tvBoldTwelfth = tvBoldTwelfth;
        this.layoutTwelfth = layoutTwelfth;
    }
}
