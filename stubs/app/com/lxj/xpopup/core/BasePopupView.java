/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup shown in an android.app.Dialog. On the first show() the subclass's getImplLayoutId()
 * layout is inflated into this view and onCreate() runs; popupInfo decides how back presses and
 * outside touches close it, its corner radius and, for attached popups, where it opens.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Where the dialog window sits; the popup kinds below override it. */
    void place(WindowManager.LayoutParams lp, PopupInfo info) {
        lp.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        dialog.setCancelable(!Boolean.FALSE.equals(info.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(info.isDismissOnTouchOutside));
        Window window = dialog.getWindow();
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(info.borderRadius);
        window.setBackgroundDrawable(background);
        WindowManager.LayoutParams lp = window.getAttributes();
        place(lp, info);
        window.setAttributes(lp);
        // The dialog appears at once with no animation, while XPopup animates its popups in and
        // out.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
