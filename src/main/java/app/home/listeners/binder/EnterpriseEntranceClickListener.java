/*
 * A shared stateless click listener that posts an InnerJumpBean for the enterprise path on
 * LiveEventBus, leaving the actual navigation to whichever subscriber handles in-app jumps.
 */
package app.home.listeners.binder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

public final class EnterpriseEntranceClickListener implements View.OnClickListener {
    public static final EnterpriseEntranceClickListener INSTANCE = new EnterpriseEntranceClickListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise"));
    }
}
