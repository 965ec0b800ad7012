/*
 * Abstract binding for a main screen. It combines an AppBarLayout, a SmartRefreshLayout with a
 * ClassicsHeader, two RecyclerViews, a CommonTabLayout, a ViewPager, a custom indicator, a
 * checkbox, two frame layouts, a LinearLayout and a run of plain and FakeBoldTextView texts. The
 * constructor copies twenty-eight view arguments into final public fields in one pass, and nothing
 * else reads or changes them here.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.mzbanner.CustomIndicator;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView1;
    /**
     * header is the ClassicsHeader type from the same refresh library as refreshLayout. The two
     * are stored as separate fields and are not linked in this class.
     */
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final CustomIndicator indicator;
    /**
     * recyclerView1 and recyclerView2 share a type, so which list each holds depends only on the
     * order the subclass passes them.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final FakeBoldTextView boldText1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final FakeBoldTextView boldText2;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    /**
     * view1 and view2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager pager;
    /**
     * Arguments map to fields by position only. textView1 comes before header, textView2 and
     * textView3 follow tabLayout, and boldText1 and boldText2 each sit inside the run of
     * TextViews. Swapping any two TextView arguments compiles and binds the wrong view.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CheckBox checkBox, FrameLayout frameLayout1,
            FrameLayout frameLayout2, LinearLayout linearLayout, TextView textView1,
            ClassicsHeader header, CustomIndicator indicator, RecyclerView recyclerView1,
            RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
            TextView textView2, TextView textView3, FakeBoldTextView boldText1, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            FakeBoldTextView boldText2, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12, View view1, View view2, ViewPager pager) {
        // ViewDataBinding is set up with the root before the twenty-eight fields are assigned in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.header = header;
        this.indicator = indicator;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.boldText1 = boldText1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.boldText2 = boldText2;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.view1 = view1;
        this.view2 = view2;
        this.pager = pager;
    }
}
