/*
 * Updates the login screen's SMS send button from a CountDownBean. While counting, it shows the
 * remaining count plus a fixed suffix; once completed, it re-enables the button and restores its
 * fixed label.
 */
package app.login.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginSmsCountdownObserver implements Observer {
    public final LoginActivity activity;

    public LoginSmsCountdownObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        CountDownBean bean = (CountDownBean) it;
        if (bean.isCompleted()) {
            activity.binding.sms.tvSend.setEnabled(true);
            // Only the completed branch touches the enabled state; counting leaves it as it is.
            activity.binding.sms.tvSend.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            TextView tvSend = activity.binding.sms.tvSend;
            // With a count of 60, the text starts with "60s" and then the rest of the literal.
            tvSend.setText(bean.getCount() + "s\u540e\u91cd\u8bd5");
        }
    }
}
