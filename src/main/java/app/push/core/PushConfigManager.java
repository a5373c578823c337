/*
 * Holds one settings object per process, created lazily from the application context of the first
 * caller. It also fills a map with the device model, OS version and app version for reporting.
 */
package app.push.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Map;

/**
 * The push client's settings (one per process) and the client facts it reports to the server.
 */
public class PushConfigManager {

    private static PushConfigManager instance;

    public final Context context;

    public final Config config = new Config();

    private PushConfigManager(Context context) {
        this.context = context;
    }

    public static synchronized PushConfigManager getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is kept; contexts passed in later calls are ignored.
            instance = new PushConfigManager(context != null && context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Puts the device model, OS version and app version into the extras. */
    public void fillClientInfo(Map<String, String> extra) {
        if (extra == null) {
            return;
        }
        extra.put("model", Build.MODEL);
        // The release and API level are joined by a dash, as in "13-33".
        extra.put("os_version", Build.VERSION.RELEASE + "-" + Build.VERSION.SDK_INT);
        if (context != null) {
            try {
                // If the package lookup fails, app_version is left out and the rest of the fill
                // still completes.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                extra.put("app_version", String.valueOf(info.versionName));
            } catch (Exception ignored) {
            }
        }
    }

    public static class Config {

        public boolean clientInfoUploadEnabled = true;

        public boolean isClientInfoUploadEnabled() {
            return clientInfoUploadEnabled;
        }
    }
}
