/*
 * Click handler that starts BasicPersonInfoActivity with the fixed arguments 2 and 1005, launched
 * from the activity reached through the owner callback's this$0 field; the clicked view is
 * ignored.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatConvRoleCallback;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class BasicInfoClickListener implements View.OnClickListener {
    /**
     * The callback is kept only so its activity can be read when a click arrives.
     */
    public final ChatConvRoleCallback owner;

    public BasicInfoClickListener(ChatConvRoleCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // 1005 is the request code for the basic info result
        BasicPersonInfoActivity.skipTo(owner.this$0, 2, 1005);
    }
}
