/*
 * Click handler that opens KefuActivity from the change-account screen through the skipIntent
 * helper; the clicked view is never read.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class KefuClickListener implements View.OnClickListener {
    public final ChangeAccountInfoActivity activity;

    public KefuClickListener(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is used as a BaseActivity so that skipIntent can be called on it.
        BaseActivity baseActivity = this.activity;
        baseActivity.skipIntent(KefuActivity.class);
    }
}
