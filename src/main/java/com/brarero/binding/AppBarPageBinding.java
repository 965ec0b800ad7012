/*
 * Gives the market page typed access to its views through public final fields set once at
 * construction. A subclass supplies every reference through the protected constructor, which hands
 * its first three arguments to ViewDataBinding and stores the rest unchanged. The header is held
 * as a nested binding rather than a view.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the market-data page: a base_head include, the user header (avatar, nickname, status), the market rows, the open-card button, the list and the empty layout.
 */
public abstract class AppBarPageBinding extends ViewDataBinding {
    /**
     * A nested binding for the included header, not a view; the header's views are reached through
     * its own fields.
     */
    public final BaseHeadBinding titleBar;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nicknameText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView hkMarketText;
    public final android.widget.TextView usMarketText;
    public final android.widget.TextView cnMarketText;
    public final android.widget.TextView openCardButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyLayout;

    protected AppBarPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleBar
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView avatarImage
        , android.widget.TextView nicknameText
        , android.widget.TextView statusText
        , android.widget.TextView hkMarketText
        , android.widget.TextView usMarketText
        , android.widget.TextView cnMarketText
        , android.widget.TextView openCardButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout emptyLayout
        ) {
        // ViewDataBinding keeps the component, the root and the local-field count, which drive
        // later rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as passed with no null checks, so a null from the subclass stays null in the
        // field.
        this.titleBar = titleBar;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.statusText = statusText;
        this.hkMarketText = hkMarketText;
        this.usMarketText = usMarketText;
        this.cnMarketText = cnMarketText;
        this.openCardButton = openCardButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }
}
