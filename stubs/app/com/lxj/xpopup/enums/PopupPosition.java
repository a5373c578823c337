/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.enums;

/** Side of the anchor view an attached popup opens on. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
