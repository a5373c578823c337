/* Stand-in for Xiaomi MiPush's MiPushClient (com.xiaomi.mipush.sdk), which Maven Central does not serve: only the members this app calls.
   Push delivery cannot be had: registerPush records the app id/key and, as MiPush does, broadcasts the register result
   (a registration id made from the app's package) to the app's PushMessageReceiver (action com.xiaomi.mipush.RECEIVE_MESSAGE). */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

public abstract class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    private static String appId;
    private static String appKey;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(UUID.nameUUIDFromBytes(("xiaomi:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString());
        // The result is always SUCCESS and is sent at once, while MiPush answers later and can
        // answer with a failing result code.
        MiPushCommandMessage message = PushMessageHelper.generateCommandMessage(COMMAND_REGISTER, arguments, ErrorCode.SUCCESS, null, null, null);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageHelper.KEY_COMMAND, message));
    }
}
