/*
 * Holds final references to the views of a detail panel: a header LinearLayout, a set of
 * RelativeLayout rows, many TextViews, a footer icon and a trend ImageView, a divider View and a
 * nested BaseHeadBinding. A concrete subclass finds these views and passes them to the protected
 * constructor. That constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view once. Nothing here reads or writes view contents; callers
 * reach the views through the public fields.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows the layout's view tree can build it. Every field is
 * final, so the view references stay fixed for the life of the binding.
 */
public abstract class BaseDetailPanelBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final TextView amountText;
    public final TextView changeText;
    public final TextView dateText;
    public final TextView extraText;
    public final LinearLayout footerLayout;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView highText;
    public final View dividerView;
    public final RelativeLayout extraRow;
    public final RelativeLayout firstRow;
    public final RelativeLayout fifthRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout footerRow;
    public final RelativeLayout sixthRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout statusRow;
    public final RelativeLayout tagRow;
    public final RelativeLayout thirdRow;
    public final TextView labelText;
    public final TextView lowText;
    public final TextView noteText;
    public final TextView openText;
    public final TextView priceText;
    public final TextView rateText;
    public final TextView sourceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView updateText;
    public final ImageView trendImage;
    public final TextView valueText;
    public final TextView volumeText;
    /**
     * This is a child binding, not a View. Its own views are reached through it, for example
     * headBinding.titleText, which is a different view from this class's titleText.
     */
    public final BaseHeadBinding headBinding;

    /**
     * The parameters come in an order unrelated to the field order: headBinding sits ninth and
     * thirdRow last. Runs of same-typed parameters such as priceText, rateText and sourceText mean
     * a caller that shifts one argument still compiles but fills the wrong fields. Match arguments
     * by name, not by type.
     */
    protected BaseDetailPanelBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout headerLayout
            , android.widget.TextView amountText
            , android.widget.TextView changeText
            , android.widget.RelativeLayout extraRow
            , android.widget.TextView dateText
            , android.widget.TextView extraText
            , android.widget.TextView footerText
            , android.widget.RelativeLayout firstRow
            , BaseHeadBinding headBinding
            , android.widget.TextView hintText
            , android.widget.TextView highText
            , android.widget.RelativeLayout fifthRow
            , android.widget.TextView labelText
            , android.widget.TextView lowText
            , android.widget.TextView noteText
            , android.widget.RelativeLayout fourthRow
            , android.widget.TextView openText
            , android.widget.RelativeLayout footerRow
            , android.widget.TextView priceText
            , android.widget.TextView rateText
            , android.widget.TextView sourceText
            , android.widget.RelativeLayout sixthRow
            , android.view.View dividerView
            , android.widget.TextView statusText
            , android.widget.ImageView footerIcon
            , android.widget.LinearLayout footerLayout
            , android.widget.TextView subtitleText
            , android.widget.ImageView trendImage
            , android.widget.RelativeLayout secondRow
            , android.widget.TextView tagText
            , android.widget.RelativeLayout statusRow
            , android.widget.TextView timeText
            , android.widget.TextView titleText
            , android.widget.TextView unitText
            , android.widget.TextView updateText
            , android.widget.TextView valueText
            , android.widget.RelativeLayout tagRow
            , android.widget.TextView volumeText
            , android.widget.RelativeLayout thirdRow
            ) {
        // The parent constructor runs first, as Java requires. It stores the root and sizes its
        // local field observers by localFieldCount before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each argument is copied to the same-named field with no null check. A caller that passes
        // null for a view leaves that field null.
        this.headerLayout = headerLayout;
        this.amountText = amountText;
        this.changeText = changeText;
        this.dateText = dateText;
        this.extraText = extraText;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.hintText = hintText;
        this.highText = highText;
        this.dividerView = dividerView;
        this.extraRow = extraRow;
        this.firstRow = firstRow;
        this.fifthRow = fifthRow;
        this.fourthRow = fourthRow;
        this.footerRow = footerRow;
        this.sixthRow = sixthRow;
        this.secondRow = secondRow;
        this.statusRow = statusRow;
        this.tagRow = tagRow;
        this.thirdRow = thirdRow;
        this.labelText = labelText;
        this.lowText = lowText;
        this.noteText = noteText;
        this.openText = openText;
        this.priceText = priceText;
        this.rateText = rateText;
        this.sourceText = sourceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.updateText = updateText;
        this.trendImage = trendImage;
        this.valueText = valueText;
        this.volumeText = volumeText;
        this.headBinding = headBinding;
    }

}
