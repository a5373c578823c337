package app.push.core;

/**
 * Supplies the device's OAID where the platform offers one.
 */
public interface IdSupplier {

    boolean isSupported();

    String getOaid();
}
