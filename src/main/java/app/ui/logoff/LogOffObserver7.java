/*
 * Connects a LiveData stream on the log-off activity to LogOffSmsCodeCallback.
 */
package app.ui.logoff;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffSmsCodeCallback;

public final class LogOffObserver7 implements Observer {
    public final LogOffActivity activity;

    ;

    public LogOffObserver7(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Each emission builds a new callback bound to the activity. A non-Resource value throws
        // at the cast, and null throws on the handler call.
        res.handler(new LogOffSmsCodeCallback(a));
    }
}
