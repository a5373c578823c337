/*
 * Observer that calls handler on each emitted Resource with a new
 * ChangeAccountCaptchaVisibleCallback bound to the held change-account-info activity; a null
 * emission would throw a NullPointerException.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountCaptchaVisibleCallback;

public final class ChangeAccountInfoObserver2 implements Observer<Resource> {
  public final ChangeAccountInfoActivity activity;

  public ChangeAccountInfoObserver2(ChangeAccountInfoActivity a) {
    this.activity = a;
  }

  @Override
  public void onChanged(Resource t) {
    t.handler(new ChangeAccountCaptchaVisibleCallback(activity));
  }
}
