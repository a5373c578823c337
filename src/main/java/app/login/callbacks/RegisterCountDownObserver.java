/*
 * Updates the register page's tvSend button from each CountDownBean that is observed, switching
 * between a countdown text and a finished state.
 */
package app.login.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.ui.login.RegisterActivity;

/**
 * 注册-倒计时
 */
public final class RegisterCountDownObserver implements Observer {
  public final RegisterActivity activity;
  
  public RegisterCountDownObserver(RegisterActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onChanged(Object obj) {
    // A value that is not a CountDownBean fails this cast, and a null one throws when isCompleted
    // is called.
    CountDownBean bean = (CountDownBean) obj;
    // On completion the button is enabled again and gets a fixed label. Otherwise only the text
    // changes: for example, a count of 42 shows "42s" followed by a fixed suffix.
    if (bean.isCompleted()) {
      activity.binding.msgVerify.tvSend.setEnabled(true);
      activity.binding.msgVerify.tvSend.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
    } else {
      TextView tvSend = activity.binding.msgVerify.tvSend;
      tvSend.setText(bean.getCount() + "s\u540e\u91cd\u8bd5");
    }
  }
}
