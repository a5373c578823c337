/*
 * Shared map from string keys to providers that each produce a string from an InstanceConfig.
 */
package app.instance;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {

    public static final Map<String, Provider> PROVIDERS = new HashMap<>();

    public interface Provider {
        String create(InstanceConfig config);
    }
}
