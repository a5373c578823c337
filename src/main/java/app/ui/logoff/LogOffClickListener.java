/*
 * Checks the log-off form when it is clicked. The log-off field and the SMS code field must both
 * be non-empty, and each gap shows its own toast. Only then does a message dialog open, carrying a
 * LogOffCancelListener.
 */
package app.ui.logoff;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.utils.DialogUtils;

public final class LogOffClickListener implements View.OnClickListener {
    public final LogOffActivity activity;

    public LogOffClickListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The text read here is frozen into the dialog listener as its account, so later edits to
        // this field are not sent. The SMS code is read again when the listener runs.
        String stringByUI = activity.getStringByUI(activity.binding.etLogOff);
        if (TextUtils.isEmpty(stringByUI)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u8d26\u53f7\u6ce8\u9500\u539f\u56e0");
        } else if (TextUtils.isEmpty(activity.getStringByUI(activity.binding.etSms.etCode))) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        } else {
            // Null is passed for one listener slot, so only the last listener passed here can
            // start the log-off request.
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "\u8b66\u544a",
                    "\u60a8\u786e\u5b9a\u8981\u6ce8\u9500\u8d26\u6237\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a",
                    null, new LogOffCancelListener(activity, stringByUI));
        }
    }
}
