/*
 * Holds typed references to a grid screen's views: a back image, a header LinearLayout, a
 * RecyclerView, a GridLayout, a SmartRefreshLayout, a FrameLayout, two further TextViews, a
 * FakeBoldTextView title and a divider. The protected constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then sets each of the ten final fields in
 * parameter order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class GridLayoutBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final GridLayout gridLayout;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout frameLayout;
    public final TextView tvChgGain2;
    public final TextView tvLatestPrice2;
    public final FakeBoldTextView titleText;
    /**
     * Declared as plain View, so whatever widget class the layout uses here can be passed in
     * without a cast.
     */
    public final View divider;

    protected GridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout headerLayout
        , RecyclerView recyclerView
        , GridLayout gridLayout
        , SmartRefreshLayout refreshLayout
        , FrameLayout frameLayout
        , TextView tvChgGain2
        , TextView tvLatestPrice2
        , FakeBoldTextView titleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.gridLayout = gridLayout;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.tvChgGain2 = tvChgGain2;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.titleText = titleText;
        this.divider = divider;
    }
}
