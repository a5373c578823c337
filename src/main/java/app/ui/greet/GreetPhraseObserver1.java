/*
 * Connects a LiveData stream on the greet-phrase activity to GreetPhraseListCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseListCallback;

public final class GreetPhraseObserver1 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver1(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Each emission gets a fresh callback bound to the activity. A non-Resource value fails
        // the cast, and a null value fails when handler is called.
        res.handler(new GreetPhraseListCallback(a));
    }
}
