/* Stand-in for vivo push's VivoPushException (com.vivo.push.util), which Maven Central does not serve: only the members this app calls. */
package com.vivo.push.util;

public class VivoPushException extends Exception {

    public VivoPushException(String message) {
        super(message);
    }
}
