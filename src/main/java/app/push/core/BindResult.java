package app.push.core;

/**
 * Why a bind to the push server failed: a reason with its stats code, and a detail text.
 */
public class BindResult {

    public final Reason reason;

    public final String detail;

    public BindResult(Reason reason, String detail) {
        this.reason = reason;
        this.detail = detail;
    }

    public enum Reason {
        UNKNOWN(30100),
        TIMEOUT(30101),
        NETWORK(30102),
        SERVER(30103);

        public final int code;

        Reason(int code) {
            this.code = code;
        }
    }
}
