/*
 * Connects a LiveData stream on the log-off activity to LogOffCaptchaCallback.
 */
package app.ui.logoff;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffCaptchaCallback;

public final class LogOffObserver6 implements Observer {
    public final LogOffActivity activity;

    ;

    public LogOffObserver6(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        var a = activity;
        var res = (Resource) value;
        // A fresh callback is built for each emission. A value that is not a Resource fails the
        // cast, and null fails when handler runs.
        res.handler(new LogOffCaptchaCallback(a));
    }
}
