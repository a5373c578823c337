/*
 * Stateless singleton confirm handler that switches push off by calling
 * SystemConst.setPushOpen(false) when the user confirms; reuse INSTANCE.
 */
package app.settings.listener;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.OnDialogListener;

public final class PushCloseConfirmListener implements OnDialogListener {
    public static final PushCloseConfirmListener INSTANCE = new PushCloseConfirmListener();

    @Override
    public final void onConfirm() {
        SystemConst.setPushOpen(false);
    }
}
