/*
 * Holds thirty view handles for one layout, set once through the protected constructor and read
 * through public final fields: twenty-six TextViews, three RelativeLayouts and one LinearLayout.
 * The class only stores the views and never fills them, so whatever text they show is written by
 * code that holds this binding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    /**
     * Twenty-six of the thirty view parameters share the TextView type, so only position ties each
     * one to its field. Two swapped TextViews compile, cast and run, and then the wrong view
     * receives the text.
     */
    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label, android.widget.TextView subtitle, android.widget.TextView description
        , android.widget.TextView actionButton, android.widget.RelativeLayout multimediaNewsLayout, android.widget.RelativeLayout mainLayout
        , android.widget.TextView mainText, android.widget.TextView titleInViewElement, android.widget.TextView titleOfSelectedItems
        , android.widget.TextView authorNames, android.widget.TextView creationTimestamp, android.widget.TextView lastUpdateTimestamp
        , android.widget.TextView projectTitle, android.widget.TextView projectDescription, android.widget.TextView addAction
        , android.widget.TextView numberOfItems, android.widget.TextView name, android.widget.TextView projectContactAuthorEmail
        , android.widget.LinearLayout mainContent, android.widget.TextView type
        , android.widget.TextView countryNationality, android.widget.TextView dateOfBirth, android.widget.TextView phoneNumber
        , android.widget.RelativeLayout nationality, android.widget.TextView date, android.widget.TextView certificateCz
        , android.widget.TextView personalIdCodeCzech, android.widget.TextView email, android.widget.TextView additionalInformation
        , android.widget.TextView projectContactAuthorPhone
        ) {
        // Only the binding component, root and local field count reach ViewDataBinding; none of
        // the thirty views is passed to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.actionButton = actionButton;
        this.multimediaNewsLayout = multimediaNewsLayout;
        this.mainLayout = mainLayout;
        this.mainText = mainText;
        this.titleInViewElement = titleInViewElement;
        this.titleOfSelectedItems = titleOfSelectedItems;
        this.authorNames = authorNames;
        this.creationTimestamp = creationTimestamp;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.projectTitle = projectTitle;
        this.projectDescription = projectDescription;
        this.addAction = addAction;
        this.numberOfItems = numberOfItems;
        this.name = name;
        this.projectContactAuthorEmail = projectContactAuthorEmail;
        this.mainContent = mainContent;
        this.type = type;
        this.countryNationality = countryNationality;
        this.dateOfBirth = dateOfBirth;
        this.phoneNumber = phoneNumber;
        this.nationality = nationality;
        this.date = date;
        this.certificateCz = certificateCz;
        this.personalIdCodeCzech = personalIdCodeCzech;
        this.email = email;
        this.additionalInformation = additionalInformation;
        this.projectContactAuthorPhone = projectContactAuthorPhone;
    }
    public final android.widget.TextView label;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView description;
    /**
     * actionButton and addAction are declared as TextViews, so any click handling is set on a
     * TextView; no Button type is used here.
     */
    public final android.widget.TextView actionButton;
    /**
     * multimediaNewsLayout and mainLayout are RelativeLayouts, so they are containers and have no
     * setText of their own.
     */
    public final android.widget.RelativeLayout multimediaNewsLayout;
    public final android.widget.RelativeLayout mainLayout;
    public final android.widget.TextView mainText;
    public final android.widget.TextView titleInViewElement;
    public final android.widget.TextView titleOfSelectedItems;
    public final android.widget.TextView authorNames;
    /**
     * creationTimestamp, lastUpdateTimestamp, dateOfBirth and date are plain TextViews, so any
     * date they show is a string the caller has already formatted.
     */
    public final android.widget.TextView creationTimestamp;
    public final android.widget.TextView lastUpdateTimestamp;
    public final android.widget.TextView projectTitle;
    public final android.widget.TextView projectDescription;
    public final android.widget.TextView addAction;
    public final android.widget.TextView numberOfItems;
    public final android.widget.TextView name;
    public final android.widget.TextView projectContactAuthorEmail;
    /**
     * mainContent is the only LinearLayout among the fields.
     */
    public final android.widget.LinearLayout mainContent;
    public final android.widget.TextView type;
    public final android.widget.TextView countryNationality;
    public final android.widget.TextView dateOfBirth;
    public final android.widget.TextView phoneNumber;
    /**
     * nationality is a RelativeLayout, while countryNationality is the TextView, so code that sets
     * text must use the latter.
     */
    public final android.widget.RelativeLayout nationality;
    public final android.widget.TextView date;
    public final android.widget.TextView certificateCz;
    public final android.widget.TextView personalIdCodeCzech;
    public final android.widget.TextView email;
    public final android.widget.TextView additionalInformation;
    public final android.widget.TextView projectContactAuthorPhone;
}
