/*
 * Connects a LiveData stream on the log-off activity to LogOffExistPhoneCallback.
 */
package app.ui.logoff;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffExistPhoneCallback;

public final class LogOffObserver5 implements Observer {
    public final LogOffActivity activity;

    ;

    public LogOffObserver5(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // Every emission creates its own callback. Any value other than a Resource throws at the
        // cast, and null throws at handler.
        res.handler(new LogOffExistPhoneCallback(a));
    }
}
