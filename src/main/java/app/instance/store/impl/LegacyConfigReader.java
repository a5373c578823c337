package app.instance.store.impl;

import android.content.Context;

import app.instance.store.ConfigReader;

/**
 * Reads plain config values from the package's string resources named "agc_" + key
 * (a key path "client/app_id" becomes "agc_client_app_id").
 */
public class LegacyConfigReader implements ConfigReader {

    public final Context context;

    public final String packageName;

    public LegacyConfigReader(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String readValue(String configKey, String defaultValue) {
        String value = com.huawei.agconnect.config.impl.ResourcesUtils.getString(context, packageName, "agc_",
                configKey.replace('/', '_'));
        return value != null ? value : defaultValue;
    }
}
