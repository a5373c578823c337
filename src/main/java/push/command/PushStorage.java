/*
 * Loads the push client's registration state from a private preferences file into one process-wide
 * AppInfo, built on the first getInstance call and reused after that. The constructor only reads,
 * and each missing key falls back to the same default that AppInfo's own field initialisers use.
 * getPrefs is static, so other code can open the same file without an instance. AppInfo also reads
 * the installed app's version name live from the package manager, apart from the stored value.
 */
package push.command;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The push client's registration state, kept in the "mipush" preferences.
 */
public class PushStorage {

    private static PushStorage instance;

    public final Context context;

    public final AppInfo appInfo;

    /**
     * Starts empty, and nothing shown here adds to it.
     */
    public final Map<String, AppInfo> hybridAppInfos = new HashMap<>();

    /**
     * Stored keys do not all match the field names: regSecret is read from "regSec" and
     * versionName from "vName". A fresh install therefore gets valid true, paused false and
     * envType 1.
     */
    private PushStorage(Context context) {
        this.context = context;
        SharedPreferences sp = getPrefs(context);
        appInfo = new AppInfo(context);
        appInfo.appId = sp.getString("appId", null);
        appInfo.appToken = sp.getString("appToken", null);
        appInfo.regId = sp.getString("regId", null);
        appInfo.regSecret = sp.getString("regSec", null);
        appInfo.versionName = sp.getString("vName", null);
        appInfo.valid = sp.getBoolean("valid", true);
        appInfo.paused = sp.getBoolean("paused", false);
        appInfo.envType = sp.getInt("envType", 1);
        appInfo.regResource = sp.getString("regResource", null);
    }

    /**
     * Only the first call's context is kept, and later calls get the same instance whatever they
     * pass. The application context is preferred so the singleton does not hold a short-lived
     * context, with the given one used only when it is null.
     */
    public static synchronized PushStorage getInstance(Context context) {
        if (instance == null) {
            instance = new PushStorage(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public static class AppInfo {

        public final Context context;
        public String appId;
        public String appToken;
        public String regId;
        public String regSecret;
        public String versionName;
        public boolean valid = true;
        public boolean paused;
        public int envType = 1;
        public String regResource;

        public AppInfo(Context context) {
            this.context = context;
        }

        /** The app's current version name, or null when it cannot be read. */
        public String resolveVersionName() {
            // Returns null rather than throwing in both failure cases, a null context or any
            // exception from the package lookup, so callers must handle null.
            if (context == null) {
                return null;
            }
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
