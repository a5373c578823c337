/*
 * Click handler that posts an InnerJumpBean for "/enterprises" on LiveEventBus, then finishes the
 * activity held by the stored SubscribeListCallback.
 */
package app.chat.subscribe.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.chat.subscribe.SubscribeListCallback;

public final class SubscribeEnterpriseClickListener implements View.OnClickListener {

    public final SubscribeListCallback callback;

    public SubscribeEnterpriseClickListener(SubscribeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SubscribeListCallback callback = this.callback;
        // Observers of InnerJumpBean handle the jump; this listener itself only closes the screen.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprises", ""));
        // this$0 是外层的 SubscribeActivity
        callback.this$0.finish();
    }
}
