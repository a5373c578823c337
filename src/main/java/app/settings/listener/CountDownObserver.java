/*
 * Keeps the send-code button in the SMS field of the change-account screen in step with a
 * countdown. When the countdown is completed the button is enabled again and shows its default
 * label; while it runs, the button shows the seconds left.
 */
package app.settings.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class CountDownObserver implements Observer {
    public final ChangeAccountInfoActivity activity;

    public CountDownObserver(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        CountDownBean bean = (CountDownBean) obj;
        // Only the completed branch touches the enabled state; the counting branch changes just
        // the text and leaves the button's enabled state as it was.
        if (bean.isCompleted()) {
            ((ActivityChangeAccountInfoBinding) baseActivity.binding).etSms.tvSend.setEnabled(true);
            ((ActivityChangeAccountInfoBinding) baseActivity.binding).etSms.tvSend.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            // For example, a CountDownBean with count 42 that is not completed produces the text
            // 42s followed by the retry suffix.
            TextView tvSend = ((ActivityChangeAccountInfoBinding) baseActivity.binding).etSms.tvSend;
            // Shows the remaining seconds followed by the retry suffix
            tvSend.setText(bean.getCount() + "s\u540e\u91cd\u8bd5");
        }
    }
}
