package app.chat.subscribe.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity$2;

/**
 * Sends a jump to the enterprises page over the event bus and then closes the subscribe screen.
 */
public final class SubscribeEnterpriseClickListener implements View.OnClickListener {

    public final SubscribeActivity$2 callback;

    public SubscribeEnterpriseClickListener(SubscribeActivity$2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SubscribeActivity$2 callback = this.callback;
        // The post happens before finish() so the jump is queued while this activity is still
        // alive.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprises", ""));
        // this$0 是外层的 SubscribeActivity
        callback.this$0.finish();
    }
}
