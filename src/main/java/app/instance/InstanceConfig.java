/*
 * Supplies an instance's context, app id, region and per-service configuration strings.
 */
package app.instance;

import android.content.Context;

public interface InstanceConfig {

    Context getContext();

    String getConfigValue(String service);

    String getAppId();

    ConnectRegion getRegion();
}
