/*
 * Stores the language page's header binding and four rows, each with its icon, in public final
 * fields set once by the constructor.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a header include and the four language rows, each with its check icon (a_language).
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    public final android.widget.ImageView iconZhCn;
    public final android.widget.RelativeLayout rowZhCn;
    public final android.widget.ImageView iconTc;
    public final android.widget.RelativeLayout rowTc;
    /**
     * Named includedHeader here, while the sibling bindings call their header baseHead, so callers
     * must use this name.
     */
    public final com.brarero.binding.BaseHeadBinding includedHeader;
    public final android.widget.ImageView iconEn;
    public final android.widget.RelativeLayout rowEn;
    public final android.widget.ImageView iconDe;
    public final android.widget.RelativeLayout rowDe;

    /**
     * The ImageView and RelativeLayout arguments alternate by language, so moving one pair out of
     * step attaches an icon to the wrong row without any compile error.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconZhCn
        , android.widget.RelativeLayout rowZhCn
        , android.widget.ImageView iconTc
        , android.widget.RelativeLayout rowTc
        , com.brarero.binding.BaseHeadBinding includedHeader
        , android.widget.ImageView iconEn
        , android.widget.RelativeLayout rowEn
        , android.widget.ImageView iconDe
        , android.widget.RelativeLayout rowDe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconZhCn = iconZhCn;
        this.rowZhCn = rowZhCn;
        this.iconTc = iconTc;
        this.rowTc = rowTc;
        this.includedHeader = includedHeader;
        this.iconEn = iconEn;
        this.rowEn = rowEn;
        this.iconDe = iconDe;
        this.rowDe = rowDe;
    }
}
