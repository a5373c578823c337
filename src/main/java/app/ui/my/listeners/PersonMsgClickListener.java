/*
 * Stateless click handler shared as one INSTANCE; each click posts an InnerJumpBean carrying the
 * route "/personMsg" on the LiveEventBus channel keyed by InnerJumpBean.
 */
package app.ui.my.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

public final class PersonMsgClickListener implements View.OnClickListener {
    public static final PersonMsgClickListener INSTANCE = new PersonMsgClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/personMsg"));
    }
}
