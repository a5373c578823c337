/*
 * Connects a LiveData stream on the greet-phrase activity to GreetAutoSendSwitchCallback, the
 * callback tied to the auto-send switch requests.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetAutoSendSwitchCallback;

public final class GreetPhraseObserver5 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver5(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Each emission gets a fresh callback. A value other than a Resource throws at the cast,
        // and null throws on handler.
        res.handler(new GreetAutoSendSwitchCallback(a));
    }
}
