package app.push.core;

/**
 * The push server a connection talks to.
 */
public class ConnectionInfo {

    public final String host;

    public ConnectionInfo(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
