/*
 * Resolves config values for one package by path, trying three sources in turn. First comes a
 * provider registered for that exact path, then the agconnect-services.json asset, parsed once and
 * walked key by key. Last comes a reader from a SecureConfigLoader that is built when first
 * needed. getAppId and getRegion are lookups built on getConfigValue, and the region code is
 * mapped to a ConnectRegion constant.
 */
package app.instance.store.impl;

import android.content.Context;

import app.instance.ConnectRegion;
import app.instance.ProviderRegistry;
import app.instance.store.PackageConfigCache;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Config of one package: a registered provider for the path first, then agconnect-services.json
 * from the assets (path "client/app_id" walks the JSON objects), then the string resources.
 */
public class PackageConfig extends PackageConfigCache {

    public final Context context;

    public final String packageName;

    private JSONObject json;

    private SecureConfigLoader loader;

    public PackageConfig(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getConfigValue(String path) {
        if (path == null) {
            return null;
        }
        ProviderRegistry.Provider provider = ProviderRegistry.PROVIDERS.get(path);
        if (provider != null) {
            // A registered provider short-circuits both the JSON and the reader, even when it
            // returns null.
            return provider.create(this);
        }
        String value = fromJson(path);
        if (value != null) {
            return value;
        }
        synchronized (this) {
            // The loader is built on the first fallback and then reused; the lock keeps two
            // threads from each building one.
            if (loader == null) {
                loader = new SecureConfigLoader(context, packageName);
            }
        }
        return loader.reader.readValue(path, null);
    }

    @Override
    public String getAppId() {
        return getConfigValue("client/app_id");
    }

    @Override
    public ConnectRegion getRegion() {
        String region = getConfigValue("region");
        // Codes match case-insensitively, so "cn" gives ONE; null or any other code falls through
        // to ZERO.
        if ("CN".equalsIgnoreCase(region)) {
            return ConnectRegion.ONE;
        } else if ("DE".equalsIgnoreCase(region)) {
            return ConnectRegion.TWO;
        } else if ("RU".equalsIgnoreCase(region)) {
            return ConnectRegion.THREE;
        } else if ("SG".equalsIgnoreCase(region)) {
            return ConnectRegion.FOUR;
        }
        return ConnectRegion.ZERO;
    }

    private synchronized String fromJson(String path) {
        if (json == null) {
            // This is set before the read, so a missing file or bad JSON leaves an empty object
            // and the asset is not read again.
            json = new JSONObject();
            try (InputStream in = context.getAssets().open("agconnect-services.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                json = new JSONObject(out.toString("UTF-8"));
            } catch (Exception ignored) {
                // No file or bad JSON: values come from the resources.
            }
        }
        Object current = json;
        // Example: "client/app_id" takes json.client and then its app_id; a missing key or a step
        // that is not an object yields null.
        for (String key : path.split("/")) {
            if (!(current instanceof JSONObject)) {
                return null;
            }
            current = ((JSONObject) current).opt(key);
        }
        // A path that ends on an object gives null; numbers and booleans come back in their string
        // form.
        return current == null || current instanceof JSONObject ? null : String.valueOf(current);
    }
}
