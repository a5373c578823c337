/* Stand-in for Xiaomi MiPush's ErrorCode (com.xiaomi.mipush.sdk), which Maven Central does not serve: only the members this app calls. */
package com.xiaomi.mipush.sdk;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
