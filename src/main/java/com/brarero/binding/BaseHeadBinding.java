/*
 * Holds the six views of a head layout: a FrameLayout, a RelativeLayout, two ImageViews and two
 * TextViews. Several other bindings in this package use it as the type of a nested head binding.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeadBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView ivRight;

    /**
     * iconImage and ivRight are both ImageViews, and subtitleText and titleText are both
     * TextViews, so swapped arguments compile without warning. Pass them in the listed order.
     */
    protected BaseHeadBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.RelativeLayout relativeLayout
            , android.widget.ImageView iconImage
            , android.widget.TextView subtitleText
            , android.widget.TextView titleText
            , android.widget.ImageView ivRight
            ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.ivRight = ivRight;
    }

}
