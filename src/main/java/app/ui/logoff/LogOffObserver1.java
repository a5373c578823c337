/*
 * Connects a LiveData stream on the log-off activity to LogOffSuccessCallback.
 */
package app.ui.logoff;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffSuccessCallback;

public final class LogOffObserver1 implements Observer {
    public final LogOffActivity activity;

    ;

    public LogOffObserver1(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Each emission gets a fresh callback. A non-Resource value fails the cast, and null fails
        // when handler is called.
        res.handler(new LogOffSuccessCallback(a));
    }
}
