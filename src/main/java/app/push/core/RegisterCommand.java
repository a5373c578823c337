package app.push.core;

/**
 * The server's answer to a register request.
 */
public class RegisterCommand {

    public String packageName;

    public long errorCode;

    public String reason;

    public String regId;

    public String regSecret;
}
