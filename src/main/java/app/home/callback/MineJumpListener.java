/*
 * On confirm, posts an InnerJumpBean carrying the path /mine and an empty second value on
 * LiveEventBus. Any navigation is left to whichever observer handles that event type.
 */
package app.home.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.utils.OnDialogListener;

public final class MineJumpListener implements OnDialogListener{
              /**
               * Holds no state, so one instance is shared.
               */
              public static final MineJumpListener INSTANCE = new MineJumpListener();

              @Override
              public final void onConfirm() {
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/mine", ""));
                            }
}
