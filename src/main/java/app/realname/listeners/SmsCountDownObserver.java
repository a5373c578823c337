/*
 * Updates the SMS-code send button on the real-name screen from each countdown value. When the
 * countdown has completed, the button is re-enabled and reset to its prompt text; otherwise it
 * shows the seconds left.
 */
package app.realname.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

public final class SmsCountDownObserver implements Observer {
    public final RealNameAuthActivity activity;

    public SmsCountDownObserver(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object countDownBean) {
        BaseActivity baseActivity = activity;
        CountDownBean bean = (CountDownBean) countDownBean;
        // The running branch only changes the text, so the button keeps whatever enabled state it
        // already had.
        if (bean.isCompleted()) {
            ((ActivityRealNameAuthBinding) baseActivity.binding).tvSmsCodeSend.setEnabled(true);
            ((ActivityRealNameAuthBinding) baseActivity.binding).tvSmsCodeSend.setText("获取验证码");
        } else {
            TextView tvSmsCodeSend = ((ActivityRealNameAuthBinding) baseActivity.binding).tvSmsCodeSend;
            // For example, a count of 45 gives the label "45s后重试".
            tvSmsCodeSend.setText(bean.getCount() + "s后重试");
        }
    }
}
