// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options a Builder hands to its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
}
