/*
 * Click listener that forwards any click to the getPic method of the change-account-info activity
 * it holds, ignoring the clicked view.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class ChangeAccountInfoPicClick implements View.OnClickListener {
  public final ChangeAccountInfoActivity activity;

  public ChangeAccountInfoPicClick(ChangeAccountInfoActivity a) {
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    activity.getPic();
  }
}
