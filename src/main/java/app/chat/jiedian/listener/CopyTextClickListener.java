/*
 * Click handler that copies the bound message's body to the clipboard with MyUtils.setClipText and
 * then shows a short toast.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.utils.MyUtils;

public final class CopyTextClickListener implements View.OnClickListener {
    public final ChatJieDianActivity activity;
    public final ChatMsgBean message;

    public CopyTextClickListener(ChatJieDianActivity activity, ChatMsgBean chatMsgBean) {
        this.activity = activity;
        this.message = chatMsgBean;
    }

    @Override
    public final void onClick(View view) {
        // The body is read at click time from the message captured at construction. The toast is
        // shown whatever setClipText does with an empty or null body.
        String body = message.getBody();
        MyUtils.setClipText(activity.getApplicationContext(), body);
        ToastUtils.showShort("\u6587\u672c\u590d\u5236\u6210\u529f");
    }
}
