/*
 * Finishes the account-type page on every change of the observed value. The value itself is never
 * read, so any emission, null included, closes the page.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.login.ChooseAccountTypeActivity;

/**
 * 注册成功关闭页面
 */
public final class ChooseAccountTypeFinishObserver implements Observer {
  public final ChooseAccountTypeActivity activity;
  
  public ChooseAccountTypeFinishObserver(ChooseAccountTypeActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onChanged(Object obj) {
    activity.finish();
  }
}
