package app.permission;

import m.a.a.l_2;

public final class DefaultCancelListener implements l_2 {
    /**
     * This is a stateless shared instance; pass INSTANCE rather than creating new objects.
     */
    public static final DefaultCancelListener INSTANCE = new DefaultCancelListener();
}
