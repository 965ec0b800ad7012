/*
 * Keeps typed references to a video layout's title and description texts, a cover image, a time
 * text and a CustomVideoView. The protected constructor forwards its first three arguments to
 * ViewDataBinding and then stores the five views in final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.CustomVideoView;

public abstract class VideoLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descText;
    public final ImageView coverImage;
    public final TextView timeText;
    public final CustomVideoView videoView;

    protected VideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descText
        , ImageView coverImage
        , TextView timeText
        , CustomVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.coverImage = coverImage;
        this.timeText = timeText;
        this.videoView = videoView;
    }
}
