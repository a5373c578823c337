/*
 * LiveData observer that passes each Resource emitted for the greet-phrase activity to its
 * handler, with a new GreetPhraseChoicesCallback bound to that activity.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseChoicesCallback;

public final class GreetPhraseObserver10 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver10(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // The cast assumes Resource values only; other types throw ClassCastException, and null
        // throws when handler is called.
        res.handler(new GreetPhraseChoicesCallback(a));
    }
}
