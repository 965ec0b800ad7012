/*
 * Abstract binding with thirty TextViews and four LinearLayouts, all stored as final public fields
 * by one positional constructor. The layouts split the texts into runs: six texts, then layout1
 * and layout2, twelve texts, layout3, two texts, layout4, and finally ten texts.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    /**
     * Layout numbering is separate from text numbering: layout1 and layout2 follow text6, layout3
     * follows text18 and layout4 follows text20.
     */
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;
    @NonNull
    public final TextView text17;
    @NonNull
    public final TextView text18;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final TextView text19;
    @NonNull
    public final TextView text20;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final TextView text21;
    @NonNull
    public final TextView text22;
    @NonNull
    public final TextView text23;
    @NonNull
    public final TextView text24;
    @NonNull
    public final TextView text25;
    @NonNull
    public final TextView text26;
    @NonNull
    public final TextView text27;
    @NonNull
    public final TextView text28;
    @NonNull
    public final TextView text29;
    @NonNull
    public final TextView text30;
    /**
     * With thirty TextView arguments, almost any misordering still compiles. A caller must pass
     * the views exactly in the run order above, starting from text1, or fields will silently hold
     * other views.
     */
    protected StockDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
            TextView text6, LinearLayout layout1, LinearLayout layout2, TextView text7,
            TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
            TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
            TextView text18, LinearLayout layout3, TextView text19, TextView text20,
            LinearLayout layout4, TextView text21, TextView text22, TextView text23, TextView text24,
            TextView text25, TextView text26, TextView text27, TextView text28, TextView text29,
            TextView text30) {
        // The superclass is built first. The thirty-four fields are then assigned in the same
        // order as the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.layout3 = layout3;
        this.text19 = text19;
        this.text20 = text20;
        this.layout4 = layout4;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
        this.text28 = text28;
        this.text29 = text29;
        this.text30 = text30;
    }
}
