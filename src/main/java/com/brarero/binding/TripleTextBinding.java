/*
 * Holds a RelativeLayout and three TextViews as final references, set once by a subclass.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final RelativeLayout layoutRoot;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * The three TextView arguments share a type, so only their order keeps tvFirst, tvSecond and
     * tvThird apart.
     */
    protected TripleTextBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout layoutRoot,
                                TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
