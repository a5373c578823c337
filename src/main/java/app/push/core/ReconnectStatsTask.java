/*
 * Runnable that passes a context and timestamp to StatsManager.onReconnection, and logs any
 * Exception instead of letting it leave run.
 */
package app.push.core;

import android.content.Context;
import com.zendetor.job.utils.LogUtils;

public final class ReconnectStatsTask implements Runnable {
    public final Context context;
    public final long timestamp;

    public ReconnectStatsTask(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        try {
            StatsManager.onReconnection(context, timestamp);
        } catch (Exception e) {
            LogUtils.d("DisconnectStatsSP onReconnection exception: " + e.getMessage());
        }
    }
}
