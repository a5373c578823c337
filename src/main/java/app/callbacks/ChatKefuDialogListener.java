/*
 * On dialog confirm, dials the number written after the support-contact marker in text, or the
 * default support number from SystemConst when the marker is absent.
 */
package app.callbacks;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class ChatKefuDialogListener implements OnDialogListener {
    public final BaseChatJieDianActivity.OnCallback callback;
    public final String text;
    public ChatKefuDialogListener(BaseChatJieDianActivity.OnCallback callback, String text){
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void onConfirm() {
        if (text.contains("联系客服：")) {
            // 取“联系客服：”之后的号码
            String phone = text.substring(text.indexOf("联系客服：") + "联系客服：".length());
            // For "请联系客服：12345" the number dialled is "12345"; a marker at the very end of text
            // dials an empty string.
            MyUtils.callPhone(callback.activity.getContext(), phone);
        } else {
            MyUtils.callPhone(callback.activity.getContext(), SystemConst.getKefuPhone());
        }
    }
}
