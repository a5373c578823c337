package app.ui.logoff;

import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.utils.OnCancelListener;

/**
 * Sends the account log-off with the text captured when the confirm dialog was built.
 */
public final class LogOffCancelListener implements OnCancelListener {
    public final LogOffActivity activity;

    ;
    public final String account;

    public LogOffCancelListener(LogOffActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onCancel() {
        var a = activity;
        // Uses the captured value, not a fresh read, so later edits to the field are ignored.
        var account = this.account;
        a.mViewModel.logOff(account, a.getStringByUI(a.binding.etSms.etCode));
    }
}
