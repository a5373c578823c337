/*
 * Connects a LiveData stream on the log-off activity to LogOffUserInfoCallback.
 */
package app.ui.logoff;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffUserInfoCallback;

public final class LogOffObserver3 implements Observer {
    public final LogOffActivity activity;

    ;

    public LogOffObserver3(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // A new callback bound to the activity is built per emission. A non-Resource value breaks
        // the cast, and null breaks the handler call.
        res.handler(new LogOffUserInfoCallback(a));
    }
}
