/*
 * Updates the send-code button from a stream of CountDownBean values. A completed count re-enables
 * the button and restores its label. Otherwise the label shows the remaining count plus a suffix.
 */
package app.ui.logoff;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

public final class LogOffCountDownObserver implements Observer {
    public final LogOffActivity activity;

    public LogOffCountDownObserver(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var count = (CountDownBean) value;
        if (count.isCompleted()) {
            activity.binding.etSms.tvSend.setEnabled(true);
            activity.binding.etSms.tvSend.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            // This branch leaves the button's enabled state unchanged; a count of 42 makes the
            // label 42 followed by the suffix text.
            TextView tvSend = activity.binding.etSms.tvSend;
            tvSend.setText(count.getCount() + "s\u540e\u91cd\u8bd5");
        }
    }
}
