/*
 * Turns each RefuseJDExchangeWechatEvent into a reply sent through the view model. The event's
 * message number and the type "reject" go into a map passed to sendSwapwxReplyMsg.
 */
package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

import java.util.HashMap;

public final class RefuseExchangeWechatObserver implements Observer {
    public final ChatJieDianActivity activity;

    public RefuseExchangeWechatObserver(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of any other type throws ClassCastException here. A null value passes the cast
        // but throws at getFromMsgNum.
        RefuseJDExchangeWechatEvent event = (RefuseJDExchangeWechatEvent) obj;
        HashMap map = new HashMap<>();
        map.put("message_id", event.getFromMsgNum());
        map.put("type", "reject");
        activity.mViewModel.sendSwapwxReplyMsg(map);
    }
}
