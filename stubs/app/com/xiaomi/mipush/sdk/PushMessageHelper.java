/* Stand-in for Xiaomi MiPush's PushMessageHelper (com.xiaomi.mipush.sdk), which Maven Central does not serve: only the members this app calls. */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class PushMessageHelper {

    public static final String KEY_COMMAND = "key_command";

    public static MiPushCommandMessage generateCommandMessage(String command, List<String> arguments, long resultCode,
                                                              String reason, String category, List<String> autoMarkPkgs) {
        return new MiPushCommandMessage(command, arguments, resultCode, reason, category);
    }
}
