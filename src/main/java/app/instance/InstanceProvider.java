/*
 * Entry point for instances: initialize sets up the manager once per process from the per-package
 * config cache, and getDefaultInstance looks up the instance stored under the manager's default
 * name.
 */
package app.instance;

import android.content.Context;
import android.util.Log;

import app.instance.core.ServiceDescriptor;
import app.instance.core.impl.AgcInstanceManager;
import app.instance.store.PackageConfigCache;

import java.util.List;

public abstract class InstanceProvider {

    public abstract Context getContext();

    public abstract InstanceConfig getConfig();




    public static InstanceProvider getDefaultInstance() {
        String defaultKey = AgcInstanceManager.defaultInstanceName;
        // When no default name has been set, the literal "DEFAULT_INSTANCE" key is used.
        return AgcInstanceManager.getInstance(defaultKey == null ? "DEFAULT_INSTANCE" : defaultKey);
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");

        // Read before locking so that the manager class is loaded.
        List<ServiceDescriptor> services = AgcInstanceManager.serviceDescriptors;
        synchronized (AgcInstanceManager.class) {
            Log.w("AGC_Instance", "agc sdk initialize");
            // A non-empty instance map means setup already ran, so later calls only warn; the
            // check and the setup share one class lock, so two concurrent callers cannot both
            // initialize.
            if (AgcInstanceManager.instances.size() > 0) {
                Log.w("AGC_Instance", "Repeated invoking initialize");
            } else {
                AgcInstanceManager.initialize(context, PackageConfigCache.getInstance(context));
            }
        }
    }

}
