/*
 * Connects a LiveData stream on the greet-phrase activity to GreetPhraseCeoListCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseCeoListCallback;

public final class GreetPhraseObserver4 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver4(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // The callback is recreated on every emission. A non-Resource value breaks the cast, and a
        // null value breaks the handler call.
        res.handler(new GreetPhraseCeoListCallback(a));
    }
}
