/*
 * Abstract binding that keeps four ImageViews and a ViewPager as final fields, filled in argument
 * order by the constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ViewPager pager;
    /**
     * The four ImageView arguments share a type. Passing them out of order compiles and changes
     * which field holds which view.
     */
    protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.pager = pager;
    }
}
