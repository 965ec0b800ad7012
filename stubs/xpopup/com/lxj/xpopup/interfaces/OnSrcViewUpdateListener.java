// Stand-in for com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (XPopup, not served): told the page the image
// viewer turned to, so the caller can hand it that page's source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
