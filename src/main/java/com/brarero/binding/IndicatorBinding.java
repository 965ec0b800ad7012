/*
 * Holds final typed references for a banner block: three FrameLayouts, three ImageViews, a
 * CoolIndicator and a count label. A subclass supplies all eight through the protected
 * constructor, in parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

public abstract class IndicatorBinding extends ViewDataBinding {
    public final FrameLayout frameBanner;

    public final ImageView ivBanner;

    public final CoolIndicator indicator;

    public final ImageView ivCover;

    public final FrameLayout frameSecond;

    public final ImageView ivPlay;

    public final TextView tvCount;

    public final FrameLayout frameThird;

    /**
     * Each argument goes to the field of the same name, so swapping two FrameLayouts or two
     * ImageViews would compile and silently cross-wire them.
     */
    protected IndicatorBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameBanner,
                             ImageView ivBanner, CoolIndicator indicator, ImageView ivCover,
                             FrameLayout frameSecond, ImageView ivPlay, TextView tvCount,
                             FrameLayout frameThird) {
        super(bindingComponent, view, localFieldCount);
        this.frameBanner = frameBanner;
        this.ivBanner = ivBanner;
        this.indicator = indicator;
        this.ivCover = ivCover;
        this.frameSecond = frameSecond;
        this.ivPlay = ivPlay;
        this.tvCount = tvCount;
        this.frameThird = frameThird;
    }
}
