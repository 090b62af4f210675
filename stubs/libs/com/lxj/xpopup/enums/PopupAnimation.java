// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation), which no registry serves: the animation
// a popup is asked to show with (held by the popup; this stand-in shows and hides at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromRight
}
