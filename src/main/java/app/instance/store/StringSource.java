/*
 * Returns a string for the given value and key pair.
 */
package app.instance.store;

public interface StringSource {
    String getString(String value, String key);
}
