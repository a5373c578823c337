/*
 * Forwards every editor action from a search text field to the search activity's handler, passing
 * the text view, the action id and the key event unchanged.
 */
package shield.company.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;

public final class ShieldCompanySearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchEditorActionListener(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        this.activity.handleSearchEditorAction(textView, n, keyEvent);
        // Returning false reports the action as not consumed, so the platform still applies its
        // default handling.
        return false;
    }
}
