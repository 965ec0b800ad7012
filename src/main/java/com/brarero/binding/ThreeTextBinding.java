/*
 * Holds three final TextView references, set once by a subclass.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * The parameters share one type, so only their position ties each view to tvFirst, tvSecond or
     * tvThird.
     */
    protected ThreeTextBinding(Object bindingComponent, View view, int localFieldCount, TextView tvFirst, TextView tvSecond,
                               TextView tvThird) {
        super(bindingComponent, view, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
