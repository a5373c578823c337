/*
 * Connects a LiveData stream on the greet-phrase activity to GreetUserSettingCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetUserSettingCallback;

public final class GreetPhraseObserver3 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver3(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Each value must be a Resource. Anything else throws at the cast, and null throws when
        // handler is invoked, so the callback is never built for it.
        res.handler(new GreetUserSettingCallback(a));
    }
}
