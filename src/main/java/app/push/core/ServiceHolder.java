package app.push.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The push service's shared state (last connection error) and its stats collector.
 */
public class ServiceHolder {

    private static final ServiceHolder INSTANCE = new ServiceHolder();

    /** The last error the connection met, or null. */
    public volatile Throwable lastError;

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public static final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final List<StatsEvent> events = new ArrayList<>();

        public StatsEvent createEvent() {
            return new StatsEvent();
        }

        public void submit(StatsEvent event) {
            synchronized (events) {
                events.add(event);
            }
            Log.d("PushStats", String.valueOf(event));
        }
    }
}
