/*
 * Abstract binding for a stock detail screen. It has a SlidingTabLayout and a NoScrollViewPager,
 * two RelativeLayouts, an image, an AppCompatTextView, and many plain and FakeBoldTextView texts.
 * The constructor copies its seventeen view arguments into final public fields in order and does
 * nothing else.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.FakeBoldTextView;
import views.NoScrollViewPager;

public abstract class StockDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    /**
     * tabLayout and viewPager are stored separately. Nothing in this class attaches the tabs to
     * the pager, so that must be done by the code using the binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final FakeBoldTextView boldText1;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final AppCompatTextView appText;
    @NonNull
    public final FakeBoldTextView boldText2;
    @NonNull
    public final FakeBoldTextView boldText3;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    /**
     * Arguments map to fields by position. textView1 to textView4 come before the layouts,
     * textView5 follows boldText1, and textView6 to textView8 close the list. A swap among
     * same-typed arguments compiles but binds the wrong view.
     */
    protected StockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, RelativeLayout layout1, RelativeLayout layout2,
            SlidingTabLayout tabLayout, FakeBoldTextView boldText1, TextView textView5,
            NoScrollViewPager viewPager, AppCompatTextView appText, FakeBoldTextView boldText2,
            FakeBoldTextView boldText3, TextView textView6, TextView textView7, TextView textView8) {
        // ViewDataBinding is set up first, then each field takes the argument at the same
        // position.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.tabLayout = tabLayout;
        this.boldText1 = boldText1;
        this.textView5 = textView5;
        this.viewPager = viewPager;
        this.appText = appText;
        this.boldText2 = boldText2;
        this.boldText3 = boldText3;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}
