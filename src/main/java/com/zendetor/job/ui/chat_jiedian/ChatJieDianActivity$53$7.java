/*
 * Click listener owned by a ChatCheckConvCallback that opens MyResumeActivity from the chat
 * activity, reached through this$1.this$0.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public class ChatJieDianActivity$53$7 implements View.OnClickListener {
    public final ChatCheckConvCallback this$1;

    public ChatJieDianActivity$53$7(ChatCheckConvCallback chatJieDianActivity$53) {
        this.this$1 = chatJieDianActivity$53;
    }

    @Override
    public void onClick(View view) {
        // Passes the value 1 unchanged to MyResumeActivity.skipTo.
        MyResumeActivity.skipTo(this.this$1.this$0, 1);
    }
}
