/*
 * Resolves a resource name to a string, given a default value.
 */
package app.instance.store;

public interface ValueResolver {
    String resolve(String resource, String defaultValue);
}
