/*
 * Takes the WeChat number typed into an input popup and passes it to changeWechatNum as a
 * one-entry map under the key wechatNum. It reaches the view model through the chain this$2,
 * this$1, this$0 to ChatJieDianActivity.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.widget.popup.OnInputContentListener;

import java.util.HashMap;

/** The WeChat number typed in: saved through changeWechatNum. */
public class ChatWechatNumInputListener implements OnInputContentListener {
    public final ChatJieDianActivity$30$3 this$2;

    public ChatWechatNumInputListener(ChatJieDianActivity$30$3 parent) {
        this.this$2 = parent;
    }

    @Override
    public void onInputContent(String content) {
        // Null and empty input only show a prompt, and nothing is sent; TextUtils.isEmpty does not
        // trim, so input made only of spaces passes this check.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的微信号");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("wechatNum", content);
        this.this$2.this$1.this$0.mViewModel.changeWechatNum(map);
    }
}
