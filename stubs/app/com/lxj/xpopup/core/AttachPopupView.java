/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup next to popupInfo.atView: above it for PopupPosition.Top, below it otherwise. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(WindowManager.LayoutParams lp, PopupInfo info) {
        View atView = info.atView;
        if (atView == null) {
            super.place(lp, info);
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = location[0];
        // Left and Right also land below the anchor in this stub, while XPopup opens such popups
        // beside it.
        lp.y = info.popupPosition == PopupPosition.Top ? location[1] - getMeasuredHeight() : location[1] + atView.getHeight();
    }
}
