package app.push.core;

/**
 * The server's answer to an unregister request.
 */
public class UnregisterCommand {

    public String packageName;

    public long errorCode;

    public String reason;
}
