/*
 * On click, posts an InnerJumpBean carrying the route "/companyMine" on LiveEventBus, then
 * finishes the activity reached through the binder's this$1.this$0 chain; VipOrMineClickListener
 * repeats these steps in its non-VIP branch.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailLockPanelBinder;

public final class NavigateToMineClickListener implements View.OnClickListener {
    public final ResumeDetailLockPanelBinder holder;

    @Override
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
        holder.this$1.this$0.finish();
    }

    public NavigateToMineClickListener(ResumeDetailLockPanelBinder holder) {
        this.holder = holder;
    }
}
