package com.zendetor.job.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.zendetor.job.R;

/**
 * The options over a long-pressed chat message: copy, revoke and delete. Only the options given a
 * listener are shown; tapping one closes the popup and runs its listener.
 */
public class IMChatMessageOptPopup extends AttachPopupView {
    private View.OnClickListener copyListener;
    private View.OnClickListener revokeListener;
    private View.OnClickListener deleteListener;

    public IMChatMessageOptPopup(Context context) {
        super(context);
    }

    public void setCopyListener(View.OnClickListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setRevokeListener(View.OnClickListener revokeListener) {
        this.revokeListener = revokeListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_im_chat_message_opt;
    }

    @Override
    protected void onCreate() {
        bind(R.id.tv_opt_copy, copyListener);
        bind(R.id.tv_opt_revoke, revokeListener);
        bind(R.id.tv_opt_delete, deleteListener);
    }

    private void bind(int id, View.OnClickListener listener) {
        View option = findViewById(id);
        option.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        option.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
