package app.instance.core;

/**
 * Names a service an instance offers: the interface callers ask for and the class that implements it.
 */
public final class ServiceDescriptor {

    public final Class<?> serviceInterface;

    public final Class<?> implementation;

    public ServiceDescriptor(Class<?> serviceInterface, Class<?> implementation) {
        this.serviceInterface = serviceInterface;
        this.implementation = implementation;
    }
}
