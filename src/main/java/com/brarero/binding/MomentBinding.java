/*
 * Holds nineteen handles for one layout, set once by a subclass and fixed after that. They are
 * thirteen TextViews, four RelativeLayouts, a MessagePicturesLayout and a nested BaseHeadBinding.
 * MomentFullBinding is one such subclass, and it fills every field from a mapped view tree.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MomentBinding extends ViewDataBinding {

    /**
     * With thirteen TextView parameters, the compiler cannot catch two of them passed out of
     * order, so MomentFullBinding's casts must follow this exact sequence.
     */
    protected MomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content, android.widget.TextView imageLayout, android.widget.RelativeLayout actionLayout
        , android.widget.TextView status, android.widget.TextView countLayout, android.widget.TextView icon
        , android.widget.RelativeLayout bubbleLayout, android.widget.TextView moreInfoLayout, com.brarero.binding.BaseHeadBinding staffAppbar
        , android.widget.RelativeLayout nameLayout, views.imagewatcher.MessagePicturesLayout mainLayout, android.widget.TextView date
        , android.widget.RelativeLayout userRolesLayout, android.widget.TextView time, android.widget.TextView nameLabel
        , android.widget.TextView greeting, android.widget.TextView staffOrganizationsLabel
        , android.widget.TextView nationalityValue, android.widget.TextView id
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageLayout = imageLayout;
        this.actionLayout = actionLayout;
        this.status = status;
        this.countLayout = countLayout;
        this.icon = icon;
        this.bubbleLayout = bubbleLayout;
        this.moreInfoLayout = moreInfoLayout;
        this.staffAppbar = staffAppbar;
        this.nameLayout = nameLayout;
        this.mainLayout = mainLayout;
        this.date = date;
        this.userRolesLayout = userRolesLayout;
        this.time = time;
        this.nameLabel = nameLabel;
        this.greeting = greeting;
        this.staffOrganizationsLabel = staffOrganizationsLabel;
        this.nationalityValue = nationalityValue;
        this.id = id;
    }
    public final android.widget.TextView content;
    /**
     * imageLayout, countLayout, moreInfoLayout and icon are all TextViews despite their names;
     * only the declared type shows which calls they accept.
     */
    public final android.widget.TextView imageLayout;
    public final android.widget.RelativeLayout actionLayout;
    public final android.widget.TextView status;
    public final android.widget.TextView countLayout;
    public final android.widget.TextView icon;
    public final android.widget.RelativeLayout bubbleLayout;
    public final android.widget.TextView moreInfoLayout;
    /**
     * staffAppbar is a binding, not a View; MomentFullBinding fills it from the included base_head
     * layout and registers it as a contained binding.
     */
    public final com.brarero.binding.BaseHeadBinding staffAppbar;
    public final android.widget.RelativeLayout nameLayout;
    /**
     * mainLayout is a MessagePicturesLayout from the views.imagewatcher package, the one custom
     * view type among these fields.
     */
    public final views.imagewatcher.MessagePicturesLayout mainLayout;
    public final android.widget.TextView date;
    public final android.widget.RelativeLayout userRolesLayout;
    public final android.widget.TextView time;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView greeting;
    public final android.widget.TextView staffOrganizationsLabel;
    public final android.widget.TextView nationalityValue;
    public final android.widget.TextView id;
}
