/*
 * Stateless click handler shared as one INSTANCE; each click posts an InnerJumpBean carrying the
 * route "/companyResume" on the LiveEventBus channel keyed by InnerJumpBean.
 */
package app.ui.my.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

public final class CompanyResumeClickListener implements View.OnClickListener {
    public static final CompanyResumeClickListener INSTANCE = new CompanyResumeClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
    }
}
