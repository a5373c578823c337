/*
 * Provides one shared, stateless instance with no fields or methods of its own.
 */
package app.main.callbacks;

public final class EmptyCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
