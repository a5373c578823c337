/*
 * Records each reconnection by storing its time and bumping a counter in private shared
 * preferences.
 */
package app.push.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps disconnect/reconnect statistics in the "DisconnectStatsSP" preferences.
 */
public final class StatsManager {

    private StatsManager() {
    }

    public static void onReconnection(Context context, long timestamp) {
        SharedPreferences sp = context.getSharedPreferences("DisconnectStatsSP", Context.MODE_PRIVATE);
        // The count starts from 0 when absent, so the first call stores 1; apply writes to disk
        // asynchronously.
        sp.edit()
                .putLong("last_reconnection_time", timestamp)
                .putInt("reconnection_count", sp.getInt("reconnection_count", 0) + 1)
                .apply();
    }
}
