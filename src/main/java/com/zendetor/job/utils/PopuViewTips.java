/*
 * Keeps one static PopuViewTips bound to a context. It builds a title-less, undimmed Dialog from
 * popup_view_tips, pinned to the top of the window, only when first shown. getInstance replaces
 * the instance when asked for a different context, closing the old banner first. showDialog can be
 * called again to change the text of the same dialog, and dismissDialog closes it and clears the
 * static reference.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendetor.job.R;

/**
 * The banner at the top of the screen that says why a permission is asked for while the system
 * prompt is open. One instance per screen: showDialog(title, content) shows it, dismissDialog()
 * closes it. It does not block touches on the rest of the screen.
 */
public class PopuViewTips {
    /**
     * Holds its context strongly until dismissDialog, or a getInstance call for another context,
     * replaces it.
     */
    private static PopuViewTips instance;

    private final Context context;
    private Dialog dialog;

    private PopuViewTips(Context context) {
        this.context = context;
    }

    public static synchronized PopuViewTips getInstance(Context context) {
        // Contexts are compared by identity, so the same activity gets the same banner and
        // repeated permission prompts reuse one dialog.
        if (instance == null || instance.context != context) {
            if (instance != null) instance.dismissDialog();
            instance = new PopuViewTips(context);
        }
        return instance;
    }

    public void showDialog(String title, String content) {
        // A finishing activity cannot host a new window, so showing is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_view_tips);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming plus FLAG_NOT_TOUCH_MODAL let touches outside the banner reach the screen
            // and the system prompt.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        ((TextView) dialog.findViewById(R.id.tv_tips_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_tips_content)).setText(content);
        // Calling show() on a dialog that is already showing keeps it up with the new text.
        dialog.show();
    }

    public void dismissDialog() {
        // Locks on the class, the same monitor that the synchronized getInstance uses.
        synchronized (PopuViewTips.class) {
            // the next getInstance starts afresh, so no screen is held once its tips are gone
            if (instance == this) instance = null;
        }
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already gone with its activity
            }
        }
    }
}
