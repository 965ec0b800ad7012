/*
 * Holds eight views of one layout, among them a LinePathView from the views package, set once by a
 * subclass constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureBinding extends ViewDataBinding {

    protected SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentLayout, android.widget.TextView data, android.widget.TextView dataType
        , android.widget.FrameLayout imageData, android.widget.RelativeLayout title, android.widget.RelativeLayout url
        , views.LinePathView selectMomentLink, android.widget.TextView type
        ) {
        // Only the first three arguments reach ViewDataBinding; the eight views are kept solely in
        // these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.data = data;
        this.dataType = dataType;
        this.imageData = imageData;
        this.title = title;
        this.url = url;
        this.selectMomentLink = selectMomentLink;
        this.type = type;
    }
    /**
     * contentLayout and imageData are FrameLayouts, and title and url are RelativeLayouts; only
     * data, dataType and type are TextViews.
     */
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.TextView data;
    public final android.widget.TextView dataType;
    public final android.widget.FrameLayout imageData;
    public final android.widget.RelativeLayout title;
    public final android.widget.RelativeLayout url;
    /**
     * selectMomentLink holds the LinePathView, the one custom view type in this class.
     */
    public final views.LinePathView selectMomentLink;
    public final android.widget.TextView type;
}
