/*
 * Picks one of two click outcomes by the activity's mIsShowBuyVIPDialog flag: when it is set,
 * shows the buy-VIP prompt and keeps the screen open; otherwise posts the "/companyMine" jump
 * event and finishes the activity.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailLockPanelBinder;
import com.zendetor.job.utils.DialogUtils;

public final class VipOrMineClickListener implements View.OnClickListener {
    public final ResumeDetailLockPanelBinder holder;

    @Override
    public final void onClick(View view) {
        if (holder.this$1.this$0.mIsShowBuyVIPDialog) {
            DialogUtils.INSTANCE.showBuyVipPromptDialog(holder.this$1.this$0);
        } else {
            // The event is posted before finish, the same order NavigateToMineClickListener uses.
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
            holder.this$1.this$0.finish();
        }
    }

    public VipOrMineClickListener(ResumeDetailLockPanelBinder holder) {
        this.holder = holder;
    }
}
