/*
 * Holds seven views of one layout, three TextViews and four ImageViews, assigned once by a
 * subclass constructor and exposed as final fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBinding extends ViewDataBinding {

    /**
     * The ImageView and TextView parameters come in a fixed mixed order, so a subclass that swaps
     * two of the same type passes every check.
     */
    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView roleTitle, android.widget.ImageView selectIdentificationsIcon, android.widget.ImageView messagesIcon
        , android.widget.ImageView eventCreateIcon, android.widget.TextView iamDoctor, android.widget.TextView iamPatient
        , android.widget.ImageView iamDoctorIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleTitle = roleTitle;
        this.selectIdentificationsIcon = selectIdentificationsIcon;
        this.messagesIcon = messagesIcon;
        this.eventCreateIcon = eventCreateIcon;
        this.iamDoctor = iamDoctor;
        this.iamPatient = iamPatient;
        this.iamDoctorIcon = iamDoctorIcon;
    }
    public final android.widget.TextView roleTitle;
    public final android.widget.ImageView selectIdentificationsIcon;
    public final android.widget.ImageView messagesIcon;
    public final android.widget.ImageView eventCreateIcon;
    /**
     * iamDoctor and iamPatient are TextViews, and iamDoctorIcon is the ImageView that goes with
     * iamDoctor by name; iamPatient has no icon field.
     */
    public final android.widget.TextView iamDoctor;
    public final android.widget.TextView iamPatient;
    public final android.widget.ImageView iamDoctorIcon;
}
