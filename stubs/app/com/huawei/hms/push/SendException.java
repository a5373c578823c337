/* Stand-in for Huawei HMS push's SendException (com.huawei.hms.push), which Maven Central does not serve: only the members this app calls. */
package com.huawei.hms.push;

public class SendException extends Exception {

    private final int errorCode;

    public SendException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
