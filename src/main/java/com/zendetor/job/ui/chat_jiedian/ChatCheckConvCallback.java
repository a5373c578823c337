/*
 * Turns a failed conversation check into a picture dialog whose button leads to the matching next
 * step; a code without a mapping falls back to a toast. onFailure forwards to onFailureFull with
 * null data, so both failure paths share one mapping.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.utils.DialogUtils;

/** Conversation check: a missing resume section (2025001-6), an unapproved resume (1100) or a blocked account (10005/10007) each get a prompt with the way out. */
public class ChatCheckConvCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Object> {
    public final ChatJieDianActivity this$0;

    public ChatCheckConvCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailureFull(Object data, String code, String msg) {
        View.OnClickListener go;
        // The default label serves the 2025001 to 2025006 codes and 202400; codes 1100, 10005 and
        // 10007 replace it.
        String button = "去完善";
        // Each code picks one of the ChatJieDianActivity$53 click listeners; 2025001, 2025002 and
        // 1100 all use $53$7.
        if ("2025001".equals(code)) {
            go = new ChatJieDianActivity$53$7(this);
        } else if ("2025002".equals(code)) {
            go = new ChatJieDianActivity$53$7(this);
        } else if ("2025003".equals(code)) {
            go = new ChatJieDianActivity$53$2(this);
        } else if ("2025004".equals(code)) {
            go = new ChatJieDianActivity$53$4(this);
        } else if ("2025005".equals(code)) {
            go = new ChatJieDianActivity$53$5(this);
        } else if ("2025006".equals(code)) {
            go = new ChatJieDianActivity$53$6(this);
        } else if ("202400".equals(code)) {
            go = new ChatJieDianActivity$53$1(this);
        } else if ("1100".equals(code)) {
            go = new ChatJieDianActivity$53$7(this);
            button = "查看简历";
        } else if ("10005".equals(code) || "10007".equals(code)) {
            go = new ChatJieDianActivity$53$3(this);
            button = "联系客服";
        } else {
            // Example: code 500 matches no branch, so only msg is toasted and no dialog appears.
            ToastUtils.showShort(msg);
            return;
        }
        // Every mapped code gets the same banner_default picture and 提示 title, with the server
        // message as the text.
        DialogUtils.showPicDialog(this$0, R.drawable.banner_default, "提示", msg, button, go);
    }

    @Override
    public void onFailure(String code, String msg) {
        onFailureFull(null, code, msg);
    }
}
