/*
 * Click listener owned by a ChatCheckConvCallback that starts a phone call to the number from
 * SystemConst.getKefuPhone(), using the chat activity's context.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.MyUtils;

public class ChatJieDianActivity$53$3 implements View.OnClickListener {
    public final ChatCheckConvCallback this$1;

    public ChatJieDianActivity$53$3(ChatCheckConvCallback chatJieDianActivity$53) {
        this.this$1 = chatJieDianActivity$53;
    }

    @Override
    public void onClick(View view) {
        // The number is read on each click, so any later change to it is picked up.
        MyUtils.callPhone(this.this$1.this$0.getContext(), SystemConst.getKefuPhone());
    }
}
