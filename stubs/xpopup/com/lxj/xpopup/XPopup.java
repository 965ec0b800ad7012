// Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): Builder(context).asCustom(view) hands back the custom
// popup view, ready to show; d(view) (atView) and popupPosition place an AttachPopupView beside that view;
// asImageViewer gives the image viewer.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.List;

/**
 * Builder keeps an anchor view and position, and asCustom passes them only to an AttachPopupView;
 * XPopup's own asCustom hands its builder settings to any popup.
 */
public class XPopup {
    public static class Builder {
        private View atView;
        private PopupPosition position;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder d(View view) {
            atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView view) {
            if (view instanceof AttachPopupView) AttachPopupView.attach((AttachPopupView) view, atView, position);
            return view;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            return new ImageViewerPopupView(context, srcView, position, urls, listener, loader);
        }
    }
}
