/*
 * Holds one shared instance; the class has no fields or methods.
 */
package app.permission;

public final class DefaultCancelListener {
    public static final DefaultCancelListener INSTANCE = new DefaultCancelListener();
}
