/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, content and a cancel and a confirm button (the confirm text in XPopup's primary colour).
 * A button calls its listener, then closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    CharSequence title, content, hint;
    CharSequence cancelText = "取消", confirmText = "确定";
    public boolean isHideCancel = false;

    /**
     * bindLayoutId is ignored here, and subclasses passing it up lose it too, while XPopup
     * inflates it as a custom layout when nonzero.
     */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /** Adds views between the content and the buttons (the input field of InputConfirmPopupView). */
    void addInput(LinearLayout box) {
    }

    void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(this, 20);
        box.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(this, title, 18, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            box.addView(text(this, content, 15, Color.DKGRAY));
        }
        addInput(box);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            TextView cancel = text(this, cancelText, 16, Color.GRAY);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = text(this, confirmText, 16, XPopup.getPrimaryColor());
        confirm.setOnClickListener(v -> {
            onConfirmClick();
            dismiss();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }

    static int dp(android.view.View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }

    static TextView text(android.view.View owner, CharSequence text, int sp, int color) {
        TextView view = new TextView(owner.getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        int pad = dp(owner, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
