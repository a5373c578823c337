/*
 * Click listener owned by a ChatCheckConvCallback that opens ResumeSkillActivity from the chat
 * activity, reached through this$1.this$0.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

public class ChatJieDianActivity$53$1 implements View.OnClickListener {
    public final ChatCheckConvCallback this$1;

    public ChatJieDianActivity$53$1(ChatCheckConvCallback chatJieDianActivity$53) {
        this.this$1 = chatJieDianActivity$53;
    }

    @Override
    public void onClick(View view) {
        // Passes null and 1001 unchanged to ResumeSkillActivity.skipTo.
        ResumeSkillActivity.skipTo(this.this$1.this$0, null, 1001);
    }
}
