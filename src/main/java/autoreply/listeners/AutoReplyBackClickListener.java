/*
 * Closes the auto-reply phrase screen when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package autoreply.listeners;

import android.view.View;

import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

public final  class AutoReplyBackClickListener implements View.OnClickListener {
    public final  AutoReplyPhraseActivity activity;

    @Override 
    public final void onClick(View view) {
        activity.finish();
    }

    public AutoReplyBackClickListener(AutoReplyPhraseActivity autoReplyPhraseActivity) {
        this.activity = autoReplyPhraseActivity;
    }
}
