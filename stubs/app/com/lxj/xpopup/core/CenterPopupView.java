/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

/** A popup in the middle of the screen, 80% of its width. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void place(WindowManager.LayoutParams lp, PopupInfo info) {
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
