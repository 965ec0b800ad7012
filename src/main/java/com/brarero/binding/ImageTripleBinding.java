/*
 * Holds final typed references to four ImageViews and two TextViews of one layout, set once by a
 * subclass through the protected constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBinding extends ViewDataBinding {
    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final ImageView ivThird;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final ImageView ivFourth;

    /**
     * ivFourth comes last, after the two TextViews, so a subclass must pass it in that position
     * rather than next to the other images.
     */
    protected ImageTripleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivFirst, ImageView ivSecond,
                                 ImageView ivThird, TextView tvFirst, TextView tvSecond,
                                 ImageView ivFourth) {
        super(bindingComponent, view, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ivFourth = ivFourth;
    }
}
