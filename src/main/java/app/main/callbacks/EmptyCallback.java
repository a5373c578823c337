package app.main.callbacks;

/**
 * Shared stateless instance that adds no behaviour of its own.
 */
public final class EmptyCallback implements e.j.a.a.b_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
