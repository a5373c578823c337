/*
 * Despite implementing OnCancelListener, onCancel submits the log-off request.
 */
package app.ui.logoff;

import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.utils.OnCancelListener;

public final class LogOffCancelListener implements OnCancelListener {
    public final LogOffActivity activity;
    public final String account;

    public LogOffCancelListener(LogOffActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onCancel() {
        // The account text was fixed when the listener was built, but the SMS code is read from
        // the activity's input only now, when the call happens.
        activity.mViewModel.logOff(account, activity.getStringByUI(activity.binding.etSms.etCode));
    }
}
