/*
 * Chooses the config reader once at construction: a keystore-backed reader when the hex-decoded
 * resource string is non-empty and the device runs API 26 or later, otherwise the legacy reader.
 */
package app.instance.store.impl;

import android.content.Context;
import android.text.TextUtils;

import app.instance.store.ConfigReader;

import java.io.UnsupportedEncodingException;

public class SecureConfigLoader {

    public final ConfigReader reader;

    public SecureConfigLoader(Context context, String packageName) {
        String encryptedValue = com.huawei.agconnect.config.impl.ResourcesUtils.getString(context, packageName,
                "agc_plugin_", "crypto");
        String decodedValue = null;
        if (encryptedValue != null) {
            try {
                decodedValue = new String(HexCodec.decode(encryptedValue), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                android.util.Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(decodedValue) && android.os.Build.VERSION.SDK_INT >= 26) {
            reader = new KeystoreConfigReader(context, packageName);
        } else {
            reader = new LegacyConfigReader(context, packageName);
        }
    }
}
