/*
 * Holds typed references for a list screen: an included header binding, a back image, a
 * RecyclerView and a LinearLayout. The protected constructor hands its first three arguments to
 * ViewDataBinding and then stores the four views in final fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final BaseHeadBinding baseHead;
    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding baseHead
        , ImageView backImage
        , RecyclerView recyclerView
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
