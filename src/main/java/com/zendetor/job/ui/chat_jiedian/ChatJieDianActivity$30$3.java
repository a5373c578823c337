/*
 * On confirm, opens an input dialog whose listener wraps this object, and takes the context from
 * the activity through the enclosing ChatExchangeWechatNumCallback's this$0.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

public class ChatJieDianActivity$30$3 implements OnDialogListener {
    public final ChatExchangeWechatNumCallback this$1;

    public ChatJieDianActivity$30$3(ChatExchangeWechatNumCallback parent) {
        this.this$1 = parent;
    }

    @Override
    public void onConfirm() {
        DialogUtils.INSTANCE.showInputViewDialog(this.this$1.this$0.getContext(), new ChatWechatNumInputListener(this));
    }
}
