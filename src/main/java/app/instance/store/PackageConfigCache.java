/*
 * Caches one PackageConfig per package name, created lazily under a shared lock, so repeated calls
 * for the same package return the same object.
 */
package app.instance.store;

import android.content.Context;

import app.instance.InstanceConfig;
import app.instance.store.impl.PackageConfig;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class PackageConfigCache implements InstanceConfig {

    public static final Map<String, PackageConfigCache> INSTANCES = new HashMap<String, PackageConfigCache>();

    public static final Object LOCK = new Object();

    public static PackageConfigCache getInstance(Context context) {
        // The application context is preferred so the cached object does not keep a shorter-lived
        // context; the given context is used when it is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }

        String packageName = context.getPackageName();
        synchronized (LOCK) {
            PackageConfigCache packageConfig = INSTANCES.get(packageName);
            if (packageConfig == null) {
                packageConfig = new PackageConfig(context, packageName);
                INSTANCES.put(packageName, packageConfig);
            }
            return packageConfig;
        }
    }
}
