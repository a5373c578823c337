/*
 * A shared stateless click listener that posts an InnerJumpBean for the job path on LiveEventBus;
 * subscribers decide where to navigate.
 */
package app.home.listeners.binder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

public final class JobEntranceClickListener implements View.OnClickListener {
    public static final JobEntranceClickListener INSTANCE = new JobEntranceClickListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
    }
}
