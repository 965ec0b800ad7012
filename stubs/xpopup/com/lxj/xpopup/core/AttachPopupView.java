// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served): a popup whose content is the layout
// getImplLayoutId names, inflated when it is made, and shown beside the view the builder attached it to (below it
// unless the position says Top); e() dismisses it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    private View atView;
    private PopupPosition position;
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
    }

    /** The builder's atView and popupPosition. */
    public static void attach(AttachPopupView popup, View atView, PopupPosition position) {
        popup.atView = atView;
        popup.position = position;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    public BasePopupView q() {
        if (atView == null) return super.q();
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
        }
        if (position == PopupPosition.Top) {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.showAsDropDown(atView, 0, -atView.getHeight() - getMeasuredHeight());
        } else {
            window.showAsDropDown(atView);
        }
        return this;
    }

    @Override
    public void e() {
        if (window != null) window.dismiss();
        super.e();
    }
}
