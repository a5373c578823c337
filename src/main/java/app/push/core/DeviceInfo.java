package app.push.core;

import android.os.Process;

/**
 * Device facts the push SDK reports.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The Android user (space) this process runs in, or -1 when unknown. */
    public static int getSpaceId() {
        try {
            return Process.myUid() / 100000;
        } catch (Throwable e) {
            return -1;
        }
    }
}
