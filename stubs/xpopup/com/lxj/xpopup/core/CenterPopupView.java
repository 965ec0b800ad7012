// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served): a popup in the middle of the screen whose
// content is the layout getImplLayoutId names, inflated into it when it is made, so its views can be looked up
// before the first show.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
    }

    protected int getImplLayoutId() {
        return 0;
    }
}
