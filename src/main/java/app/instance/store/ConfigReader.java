package app.instance.store;

/**
 * Reads one configuration value by key, given a fallback default.
 */
public interface ConfigReader {

    String readValue(String configKey, String defaultValue);
}
