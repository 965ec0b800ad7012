/*
 * Holds the views of a screen that combines a GridLayout panel, a WebView, a SmartRefreshLayout
 * and a CoolIndicator. It also holds a FakeBoldTextView title, two TextViews, a FrameLayout and a
 * divider View. A subclass supplies them through the protected constructor, and each is stored
 * once in a final field after the ViewDataBinding constructor runs.
 */
package com.brarero.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;
import views.FakeBoldTextView;

public abstract class BaseWebGridBinding extends ViewDataBinding {
    public final FakeBoldTextView boldTitle;
    public final FrameLayout frameLayout;
    public final View dividerView;
    public final GridLayout gridPanel;
    public final TextView tvChgGain2;
    public final TextView tvLatestPrice2;
    public final CoolIndicator indicator;
    /**
     * Kept as the concrete SmartRefreshLayout type, so its refresh API needs no cast.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * This class only stores the WebView. Its settings and content are left to the code that uses
     * the binding.
     */
    public final WebView webView;

    /**
     * Subclasses pass views by position in this order, which differs from the field order.
     * tvLatestPrice2 and tvChgGain2 are adjacent TextViews, so swapping them compiles but binds the
     * wrong view.
     */
    protected BaseWebGridBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.GridLayout gridPanel
            , views.CoolIndicator indicator
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.FrameLayout frameLayout
            , android.widget.TextView tvLatestPrice2
            , android.widget.TextView tvChgGain2
            , views.FakeBoldTextView boldTitle
            , android.view.View dividerView
            , android.webkit.WebView webView
            ) {
        // Only the binding component, root and localFieldCount go to ViewDataBinding. The nine
        // views are kept only in this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.boldTitle = boldTitle;
        this.frameLayout = frameLayout;
        this.dividerView = dividerView;
        this.gridPanel = gridPanel;
        this.tvChgGain2 = tvChgGain2;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

}
