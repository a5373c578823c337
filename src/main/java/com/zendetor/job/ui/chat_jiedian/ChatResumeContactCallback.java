/*
 * Turns the server's reply to a resume-contact request into the chat screen's call dialog. On
 * success it inflates the privacy-call layout, stores the binding and the dialog on
 * ChatJieDianActivity (mPrivacyCallBinding, mCallDialog) and shows the dialog. Code 105 gets a
 * confirm dialog that repeats the request, code 800200 offers recharging, and every other failure
 * only shows a toast.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import android.app.AlertDialog;
import android.view.View;

import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.utils.DialogUtils;

import app.callbacks.MoneyManageDialogListener;
import app.chat.jiedian.listener.CallDictClickListener;
import app.chat.jiedian.listener.DismissCallDialogClickListener;

/** Resume contact: the call dialog with the phone number; when the coins do not cover it, recharging is offered. */
public class ChatResumeContactCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeContactBean> {
    public final ChatJieDianActivity this$0;

    public ChatResumeContactCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeContactBean data) {
        // A null body shows nothing and leaves the activity's earlier dialog fields untouched.
        if (data == null) {
            return;
        }
        DialogJobDetailPrivacyCallBinding call = DialogJobDetailPrivacyCallBinding.inflate(this$0.getLayoutInflater());
        // Stored on the activity, not in a local, so the binding outlives this call.
        this$0.mPrivacyCallBinding = call;
        call.tvPrivacyPhone.setVisibility(View.VISIBLE);
        call.tvPrivacyPhone.setText(data.getPhone());
        // The extension line shows only for a non-empty extension; null and empty both hide it and
        // clear its text.
        boolean ext = data.getExtension() != null && !data.getExtension().isEmpty();
        call.tvPrivacyPhoneExtension.setText(ext ? data.getExtension() : "");
        call.tvPrivacyPhoneExtension.setVisibility(ext ? View.VISIBLE : View.GONE);
        // A missing expiry shows as an empty line instead of the text null.
        call.tvPrivacyExpire.setText(data.getExpire_time() == null ? "" : data.getExpire_time());
        call.ivDialogClose.setOnClickListener(new DismissCallDialogClickListener(this));
        call.btDialogCall.setOnClickListener(new CallDictClickListener(this, data));
        // Each success builds a new dialog and overwrites mCallDialog; the builder takes the
        // activity, not this callback, as its context.
        this$0.mCallDialog = new AlertDialog.Builder(this$0).setView(call.getRoot()).create();
        this$0.mCallDialog.show();
    }

    @Override
    public void onFailure105(String code, String msg) {
        // The retry reads the resume id from mImChatConvBean when the user confirms, and passes
        // true as the second argument.
        DialogUtils.responseFailureCode105Dialog(this$0, msg, () -> this$0.mViewModel.getResumeContact(
                String.valueOf(this$0.mImChatConvBean.getResume().getId()), true));
    }

    @Override
    public void onFailure(String code, String msg) {
        // The literal is compared first, so a null code falls through to the toast.
        if ("800200".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "去充值", "取消", new MoneyManageDialogListener(this));
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
