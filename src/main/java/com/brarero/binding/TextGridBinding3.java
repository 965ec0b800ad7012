/*
 * Holds seven final TextView references for one layout, set once by a subclass through the
 * protected constructor.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding3 extends ViewDataBinding {
    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

    public final TextView tvSixth;

    public final TextView tvSeventh;

    /**
     * All seven parameters share the TextView type, so the compiler cannot catch a reordering;
     * each position must match the field of the same name.
     */
    protected TextGridBinding3(Object bindingComponent, View view, int localFieldCount, TextView tvFirst, TextView tvSecond,
                               TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth,
                               TextView tvSeventh) {
        super(bindingComponent, view, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
    }
}
