/*
 * Connects a LiveData stream on the greet-phrase activity to GreetPhraseSaveCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseSaveCallback;

public final class GreetPhraseObserver2 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver2(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // A new callback is built for each emission. A value that is not a Resource fails the
        // cast, and null fails on the handler call.
        res.handler(new GreetPhraseSaveCallback(a));
    }
}
