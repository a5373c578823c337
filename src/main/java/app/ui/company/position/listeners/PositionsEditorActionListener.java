/*
 * Forwards every editor action from a TextView to the fragment's handleEditorAction, together with
 * its action id and key event.
 */
package app.ui.company.position.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;

public final class PositionsEditorActionListener implements TextView.OnEditorActionListener {

  public final CompanyPositionsFragment fragment;

  public PositionsEditorActionListener(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    fragment.handleEditorAction(v, actionId, event);
    // Always returns false, which reports the action as not consumed, so the platform's default
    // handling for that action still runs afterwards.
    return false;
  }
}
