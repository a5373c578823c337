/*
 * Click listener that finishes the change-account-info activity it holds on any click, ignoring
 * which view was tapped, so that screen closes.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class ChangeAccountInfoCloseClick implements View.OnClickListener {
  public final ChangeAccountInfoActivity activity;

  public ChangeAccountInfoCloseClick(ChangeAccountInfoActivity a) {
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
