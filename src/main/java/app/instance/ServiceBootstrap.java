package app.instance;

import app.instance.core.impl.AgcBootstrapHolder;

/**
 * Loading this class forces the holder's static setup to run first, so subclasses never see an
 * unprepared holder.
 */
public abstract class ServiceBootstrap {

    static {
        // Reading the field makes the holder class load and run its static setup.
        Object holder = AgcBootstrapHolder.instance;
    }

    public interface Callback {
        void execute();
    }

}
