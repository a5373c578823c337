/*
 * Shared dialog listener whose onConfirm does nothing. It suits dialogs where confirming needs no
 * follow-up.
 */
package app.realname.listeners;

import com.zendetor.job.utils.OnDialogListener;

public final class NoOpConfirmListener implements OnDialogListener {
    public static final NoOpConfirmListener INSTANCE = new NoOpConfirmListener();

    @Override
    public final void onConfirm() {

    }
}
