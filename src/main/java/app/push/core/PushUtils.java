/*
 * Hashes text to hex MD5 and sorts connection errors into the failure reasons of BindResult.
 */
package app.push.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;

public final class PushUtils {

    private PushUtils() {
    }

    /** Lower-case hex MD5 of the UTF-8 text, or null for null input. */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xFF makes a byte such as -1 print as "ff" rather than as a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Classifies a bind failure; a null error throws NullPointerException. */
    public static BindResult toBindResult(Throwable error) {
        // Example: a SocketTimeoutException with message m gives the detail
        // "SocketTimeoutException: m".
        String detail = error.getClass().getSimpleName() + ": " + error.getMessage();
        BindResult.Reason reason;
        // Order matters here: SocketTimeoutException is itself an IOException, so testing it first
        // keeps timeouts from being counted as NETWORK.
        if (error instanceof SocketTimeoutException) {
            reason = BindResult.Reason.TIMEOUT;
        } else if (error instanceof UnknownHostException || error instanceof IOException) {
            reason = BindResult.Reason.NETWORK;
        } else {
            reason = BindResult.Reason.UNKNOWN;
        }
        return new BindResult(reason, detail);
    }
}
