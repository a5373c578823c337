package lib.chat.core.page.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$2;
import com.zendetor.job.utils.OnDialogListener;

import java.util.HashMap;

/** "立即支付" on a 501 reply: the paid action is confirmed and resent (_confirmed=1). */
public final class PayConfirmListener implements OnDialogListener {
    public final ChatJieDianActivity$2 owner;

    public PayConfirmListener(ChatJieDianActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_confirmed", 1);
        owner.this$0.mViewModel.fail105(map);
    }
}
