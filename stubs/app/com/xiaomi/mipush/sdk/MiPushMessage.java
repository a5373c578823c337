/* Stand-in for Xiaomi MiPush's MiPushMessage (com.xiaomi.mipush.sdk), which Maven Central does not serve: the app only receives it in
   PushMessageReceiver callbacks and logs it; no message is ever delivered here. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
