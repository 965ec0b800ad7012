/*
 * Abstract binding holding two images, two texts, a FrameLayout and a CustomVideoView as final
 * fields, all set once in argument order by the constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.CustomVideoView;

public abstract class LoginRegisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomVideoView videoView;
    /**
     * Each ImageView pair and TextView pair can be swapped without a compile error. The caller's
     * order alone decides which field gets which view.
     */
    protected LoginRegisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2,
            FrameLayout frameLayout, CustomVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.frameLayout = frameLayout;
        this.videoView = videoView;
    }
}
