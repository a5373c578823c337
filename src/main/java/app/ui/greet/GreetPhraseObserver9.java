/*
 * Connects a LiveData stream on the greet-phrase activity to GreetPhraseDeleteCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseDeleteCallback;

public final class GreetPhraseObserver9 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver9(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // A fresh callback bound to the activity is built for each emission. A non-Resource value
        // fails the cast, and null fails on handler.
        res.handler(new GreetPhraseDeleteCallback(a));
    }
}
