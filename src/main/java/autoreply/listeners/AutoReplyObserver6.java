/*
 * Observes values for the auto-reply phrase screen. Each value is cast to Resource, and a new
 * AutoReplySwitchCallback wrapping the activity is passed to its handler method.
 */
package autoreply.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplySwitchCallback;

public final  class AutoReplyObserver6 implements Observer {
    public final  AutoReplyPhraseActivity activity;

    @Override 
    public final void onChanged(Object obj) {
        AutoReplyPhraseActivity activity = this.activity;
        // A value that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) obj;
        resource.handler(new AutoReplySwitchCallback(activity));
    }

    public AutoReplyObserver6(AutoReplyPhraseActivity autoReplyPhraseActivity) {
        this.activity = autoReplyPhraseActivity;
    }
}
