package app.push.core;

/**
 * Whether the push client runs in a restricted mode where it sends no client info.
 */
public final class PushUtils2 {

    public static volatile boolean restricted = false;

    private PushUtils2() {
    }

    public static boolean isRestricted() {
        return restricted;
    }
}
