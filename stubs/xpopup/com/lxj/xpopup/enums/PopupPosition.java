// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup, not served): where an attached popup sits beside its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
