// Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): Builder(context).asCustom(view) hands back the custom
// popup view, ready to show.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView view) {
            return view;
        }
    }
}
