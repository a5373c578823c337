/*
 * Keeps a process-wide table of InstanceProvider objects, keyed by name and guarded by the class
 * lock. initialize builds the default entry from a context and a config, and getInstance looks
 * entries up by name. Each entry returns the context and config it was built with.
 */
package app.instance.core.impl;

import android.content.Context;

import app.instance.InstanceConfig;
import app.instance.InstanceProvider;
import app.instance.core.ServiceDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The instances InstanceProvider hands out, one per name; initialize creates the default one.
 */
public class AgcInstanceManager extends InstanceProvider {

    public static final String DEFAULT_INSTANCE = "DEFAULT_INSTANCE";

    /** Name of the default instance; null until initialize has run. */
    public static volatile String defaultInstanceName;

    public static final List<ServiceDescriptor> serviceDescriptors = new ArrayList<>();

    public static final Map<String, InstanceProvider> instances = new HashMap<>();

    public final Context context;

    public final InstanceConfig config;

    public AgcInstanceManager(Context context, InstanceConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Returns null for any name that is not registered, including the default name before
     * initialize has run.
     */
    public static InstanceProvider getInstance(String name) {
        synchronized (AgcInstanceManager.class) {
            return instances.get(name);
        }
    }

    public static void initialize(Context context, InstanceConfig config) {
        synchronized (AgcInstanceManager.class) {
            // Prefers the application context so a stored entry does not hold on to an activity,
            // and falls back to the given context when that is null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instances.put(DEFAULT_INSTANCE, new AgcInstanceManager(appContext, config));
            defaultInstanceName = DEFAULT_INSTANCE;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public InstanceConfig getConfig() {
        return config;
    }
}
