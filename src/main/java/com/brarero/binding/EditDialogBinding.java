/*
 * Holds twenty-three handles for one layout, set once through the protected constructor: thirteen
 * TextViews, three ImageViews, three RelativeLayouts, one LinearLayout, one EditText, one
 * RecyclerView and a nested BaseHeadBinding. No method here reads or writes them; code that holds
 * the binding does that through the public final fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends ViewDataBinding {

    /**
     * Twenty-three view arguments follow the three ViewDataBinding ones. With thirteen TextView
     * parameters, a subclass that passes two of them in each other's place compiles and runs with
     * no error.
     */
    protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView notSpecifiedLinkAllLabel, android.widget.ImageView profileImageType, android.widget.TextView nameLabel
        , android.widget.RelativeLayout languageLabel, android.widget.ImageView cellPhoneValue, android.widget.RelativeLayout profileTitleLayout
        , android.widget.TextView nameValue, android.widget.TextView patientLabel, android.widget.TextView dateOfBirthValue
        , android.widget.TextView yes, com.brarero.binding.BaseHeadBinding updatePage, android.widget.TextView phoneNumber
        , android.widget.ImageView localTitle, android.widget.EditText profileLayout, android.widget.LinearLayout notSpecifiedLinkMoment
        , android.widget.TextView url, androidx.recyclerview.widget.RecyclerView profileHeader, android.widget.TextView noButton
        , android.widget.RelativeLayout selectGPS, android.widget.TextView no, android.widget.TextView yesButton
        , android.widget.TextView descriptionInfo, android.widget.TextView howToGPS
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notSpecifiedLinkAllLabel = notSpecifiedLinkAllLabel;
        this.profileImageType = profileImageType;
        this.nameLabel = nameLabel;
        this.languageLabel = languageLabel;
        this.cellPhoneValue = cellPhoneValue;
        this.profileTitleLayout = profileTitleLayout;
        this.nameValue = nameValue;
        this.patientLabel = patientLabel;
        this.dateOfBirthValue = dateOfBirthValue;
        this.yes = yes;
        this.updatePage = updatePage;
        this.phoneNumber = phoneNumber;
        this.localTitle = localTitle;
        this.profileLayout = profileLayout;
        this.notSpecifiedLinkMoment = notSpecifiedLinkMoment;
        this.url = url;
        this.profileHeader = profileHeader;
        this.noButton = noButton;
        this.selectGPS = selectGPS;
        this.no = no;
        this.yesButton = yesButton;
        this.descriptionInfo = descriptionInfo;
        this.howToGPS = howToGPS;
    }
    public final android.widget.TextView notSpecifiedLinkAllLabel;
    public final android.widget.ImageView profileImageType;
    public final android.widget.TextView nameLabel;
    /**
     * languageLabel, profileTitleLayout and selectGPS are RelativeLayouts and
     * notSpecifiedLinkMoment a LinearLayout, so these fields hold containers, not text.
     */
    public final android.widget.RelativeLayout languageLabel;
    public final android.widget.ImageView cellPhoneValue;
    public final android.widget.RelativeLayout profileTitleLayout;
    public final android.widget.TextView nameValue;
    public final android.widget.TextView patientLabel;
    public final android.widget.TextView dateOfBirthValue;
    public final android.widget.TextView yes;
    /**
     * updatePage holds a BaseHeadBinding, a binding object rather than a View. In
     * ListPageWithHeadBinding and MomentFullBinding, a field of this type is filled from an
     * included base_head layout and registered with setContainedBinding.
     */
    public final com.brarero.binding.BaseHeadBinding updatePage;
    public final android.widget.TextView phoneNumber;
    public final android.widget.ImageView localTitle;
    /**
     * profileLayout is the only EditText, so it is the one field here that takes typed input.
     */
    public final android.widget.EditText profileLayout;
    public final android.widget.LinearLayout notSpecifiedLinkMoment;
    public final android.widget.TextView url;
    /**
     * profileHeader is the only RecyclerView; it shows no rows until the caller gives it a layout
     * manager and an adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView profileHeader;
    public final android.widget.TextView noButton;
    public final android.widget.RelativeLayout selectGPS;
    public final android.widget.TextView no;
    public final android.widget.TextView yesButton;
    public final android.widget.TextView descriptionInfo;
    public final android.widget.TextView howToGPS;
}
