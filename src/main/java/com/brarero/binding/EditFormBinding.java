/*
 * Exposes the views of an edit form as final typed references. These are a name label, a text
 * input, a hint label, an action label, two LinearLayout groups, eight value labels and the
 * binding of an included header. Only a subclass can build it, passing every reference in
 * constructor order.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final TextView tvName;

    public final EditText etInput;

    /**
     * This is a nested binding rather than a View: the header's own views are reached through it,
     * and EditFormBindingImpl registers it as a child binding.
     */
    public final BaseHeadBinding includedHead;

    public final TextView tvHint;

    public final TextView tvAction;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final TextView tvValue1;

    public final TextView tvValue2;

    public final TextView tvValue3;

    public final TextView tvValue4;

    public final TextView tvValue5;

    public final TextView tvValue6;

    public final TextView tvValue7;

    public final TextView tvValue8;

    /**
     * tvValue1 to tvValue8 come after the two layouts, and a subclass must supply them in numeric
     * order, because all eight share the TextView type.
     */
    protected EditFormBinding(Object bindingComponent, View view, int localFieldCount, TextView tvName, EditText etInput,
                              BaseHeadBinding includedHead, TextView tvHint, TextView tvAction,
                              LinearLayout layoutFirst, LinearLayout layoutSecond,
                              TextView tvValue1, TextView tvValue2, TextView tvValue3,
                              TextView tvValue4, TextView tvValue5, TextView tvValue6,
                              TextView tvValue7, TextView tvValue8) {
        super(bindingComponent, view, localFieldCount);
        this.tvName = tvName;
        this.etInput = etInput;
        this.includedHead = includedHead;
        this.tvHint = tvHint;
        this.tvAction = tvAction;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
    }
}
