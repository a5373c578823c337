/*
 * Holds one shared instance; the class has no fields or methods.
 */
package app.permission;

public final class DefaultConfirmListener {
    public static final DefaultConfirmListener INSTANCE = new DefaultConfirmListener();
}
