/*
 * Connects a LiveData stream on the greet-phrase activity to GreetPhraseUpdateCallback.
 */
package app.ui.greet;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseUpdateCallback;

public final class GreetPhraseObserver8 implements Observer {
    public final GreetPhraseActivity activity;

    ;

    public GreetPhraseObserver8(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Every emission creates its own callback. A value that is not a Resource throws at the
        // cast, and null throws at the handler call.
        res.handler(new GreetPhraseUpdateCallback(a));
    }
}
