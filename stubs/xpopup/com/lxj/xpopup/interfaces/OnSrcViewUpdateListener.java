// Stand-in for com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (XPopup, not served): told the position each time
// the image viewer pages, so the caller can hand it the matching source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
