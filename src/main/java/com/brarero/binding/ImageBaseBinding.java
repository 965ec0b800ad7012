/*
 * Keeps a nested header binding plus eight view references for two parallel rows, each made of a
 * layout, a preview image, a check image and a text. All are public final fields, assigned once in
 * the constructor after the ViewDataBinding super call.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include and the two theme rows, each with its preview, check icon and name (a_theme).
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final com.brarero.binding.BaseHeadBinding baseHead;
    public final android.widget.ImageView whiteThemeCheck;
    public final android.widget.ImageView whiteThemePreview;
    public final android.widget.LinearLayout whiteThemeLayout;
    public final android.widget.TextView whiteThemeText;
    public final android.widget.ImageView defaultThemeCheck;
    public final android.widget.ImageView defaultThemePreview;
    public final android.widget.RelativeLayout defaultThemeLayout;
    public final android.widget.TextView defaultThemeText;

    /**
     * Parameters list the default row before the white row, while the fields declare white first.
     * Assignment is by name, so callers must follow this parameter order. Swapping same-typed
     * arguments, such as the check and preview ImageViews, compiles without error.
     */
    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarero.binding.BaseHeadBinding baseHead
        , android.widget.ImageView defaultThemeCheck
        , android.widget.ImageView defaultThemePreview
        , android.widget.RelativeLayout defaultThemeLayout
        , android.widget.TextView defaultThemeText
        , android.widget.ImageView whiteThemeCheck
        , android.widget.ImageView whiteThemePreview
        , android.widget.LinearLayout whiteThemeLayout
        , android.widget.TextView whiteThemeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.whiteThemeCheck = whiteThemeCheck;
        this.whiteThemePreview = whiteThemePreview;
        this.whiteThemeLayout = whiteThemeLayout;
        this.whiteThemeText = whiteThemeText;
        this.defaultThemeCheck = defaultThemeCheck;
        this.defaultThemePreview = defaultThemePreview;
        this.defaultThemeLayout = defaultThemeLayout;
        this.defaultThemeText = defaultThemeText;
    }
}
