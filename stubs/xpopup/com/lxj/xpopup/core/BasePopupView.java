// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served): the popup view, shown in a translucent
// Dialog over the activity with a dim background. Its users call show under q and show, dismiss under e and dismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView q() {
        if (dialog == null) {
            FrameLayout mask = new FrameLayout(getContext());
            mask.setBackgroundColor(0x8F000000);
            mask.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(mask);
        }
        dialog.show();
        return this;
    }

    public BasePopupView show() {
        return q();
    }

    public void e() {
        if (dialog != null) dialog.dismiss();
    }

    public void dismiss() {
        e();
    }
}
