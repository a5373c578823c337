/*
 * Stateless click handler shared as one INSTANCE; each click posts two InnerJumpBean routes on the
 * LiveEventBus InnerJumpBean channel, first "/companyPosition" and then "/companyJobStop".
 */
package app.ui.my.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

public final class JobStopClickListener implements View.OnClickListener {
    public static final JobStopClickListener INSTANCE = new JobStopClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobStop"));
    }
}
