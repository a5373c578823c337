package app.instance.core.impl;

/**
 * Loaded before any ServiceBootstrap subclass; holds the one bootstrap object.
 */
public final class AgcBootstrapHolder {

    public static final AgcBootstrapHolder instance = new AgcBootstrapHolder();

    private AgcBootstrapHolder() {
    }
}
