package app.permission;

import m.a.a.b_2;

public final class DefaultConfirmListener implements b_2 {
    /**
     * This is a stateless shared instance; pass INSTANCE rather than creating new objects.
     */
    public static final DefaultConfirmListener INSTANCE = new DefaultConfirmListener();
}
