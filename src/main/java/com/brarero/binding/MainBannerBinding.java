/*
 * Holds typed references to the views of a banner-and-list screen: a banner view, a RecyclerView,
 * a button, an image, a container and six TextViews. Subclasses pass the views they have found to
 * the constructor, which stores each one in a public final field. localFieldCount goes unchanged
 * to ViewDataBinding.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.mzbanner.MZBannerView;

public abstract class MainBannerBinding extends ViewDataBinding {
    public final Button actionButton;
    public final MZBannerView banner;
    public final LinearLayout todayHot;
    public final TextView countText;
    public final ImageView coverImage;
    public final TextView itemCountText;
    public final TextView priceText;
    public final RecyclerView rvHot;
    public final TextView remarkText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The six TextView parameters are spread between the other types, so callers must follow this
     * exact order; swapping two of them compiles but points the fields at the wrong views.
     */
    protected MainBannerBinding(Object component, View root, int localFieldCount, TextView countText, MZBannerView banner,
            TextView itemCountText, TextView priceText, TextView remarkText, Button actionButton, ImageView coverImage,
            RecyclerView rvHot, LinearLayout todayHot, TextView subtitleText, TextView titleText) {
        // The base class is set up first, so the fields are assigned only after the binding itself
        // exists.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.banner = banner;
        this.todayHot = todayHot;
        this.countText = countText;
        this.coverImage = coverImage;
        this.itemCountText = itemCountText;
        this.priceText = priceText;
        this.rvHot = rvHot;
        this.remarkText = remarkText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
