/*
 * Click listener owned by a ChatCheckConvCallback that opens ResumeAddExpActivity from the chat
 * activity with no existing Educations entry and the value 2.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;

public class ChatJieDianActivity$53$4 implements View.OnClickListener {
    public final ChatCheckConvCallback this$1;

    public ChatJieDianActivity$53$4(ChatCheckConvCallback chatJieDianActivity$53) {
        this.this$1 = chatJieDianActivity$53;
    }

    @Override
    public void onClick(View view) {
        // The cast gives null the static type ResumeBean.Educations, and that type decides which
        // skipTo is selected.
        ResumeAddExpActivity.skipTo((BaseActivity) this.this$1.this$0, (ResumeBean.Educations) null, 2);
    }
}
