/*
 * Declares typed fields for a profile screen: an avatar image, title and subtitle texts, three
 * label TextViews, seven RelativeLayout rows (avatar, title and second through sixth) and the
 * binding of an included header. ProfileBindingImpl supplies them from its mapped slots. The
 * protected constructor passes its first three arguments to ViewDataBinding and then sets all
 * fourteen final fields once.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RelativeLayout titleRow;
    public final TextView subtitleText;
    /**
     * This is the include's own binding object, not a View. ProfileBindingImpl forwards its n and
     * o calls to it.
     */
    public final BaseHeadBinding baseHead;
    public final ImageView avatarImage;
    public final RelativeLayout avatarRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final RelativeLayout secondRow;
    public final TextView thirdLabel;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout fifthRow;
    public final RelativeLayout sixthRow;

    /**
     * baseHead is the fourth argument, between subtitleText and avatarImage, and any subclass must
     * keep this order.
     */
    protected ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RelativeLayout titleRow
        , TextView subtitleText
        , BaseHeadBinding baseHead
        , ImageView avatarImage
        , RelativeLayout avatarRow
        , TextView firstLabel
        , TextView secondLabel
        , RelativeLayout secondRow
        , TextView thirdLabel
        , RelativeLayout thirdRow
        , RelativeLayout fourthRow
        , RelativeLayout fifthRow
        , RelativeLayout sixthRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.titleRow = titleRow;
        this.subtitleText = subtitleText;
        this.baseHead = baseHead;
        this.avatarImage = avatarImage;
        this.avatarRow = avatarRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondRow = secondRow;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }
}
