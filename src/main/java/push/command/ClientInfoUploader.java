/*
 * Builds and sends a client-info update when the push config enables it and PushUtils2 reports no
 * restriction. The message carries the stored app id, a fresh message id and an extra map that
 * PushConfigManager fills with client details, plus a space id when one exists. PushSender then
 * sends it to the notification target.
 */
package push.command;

import android.text.TextUtils;

import app.push.core.DeviceInfo;
import app.push.core.MessageTarget;
import app.push.core.PushConfigManager;
import app.push.core.PushMessage;
import app.push.core.PushUtils;
import app.push.core.PushUtils2;
import app.push.core.ids.MessageIdGenerator;

import java.util.HashMap;

public final class ClientInfoUploader implements Runnable {
  @Override
  public void run() {
    // A restricted state ends the run before any config or storage is read.
    boolean isDuoqu = PushUtils2.isRestricted();
    if (isDuoqu) {
      return;
    }
    boolean isUploadPush = PushConfigManager.getInstance(AppContext.context).config.isClientInfoUploadEnabled();
    if (isUploadPush) {
      PushMessage pushMsg = new PushMessage();
      PushStorage storage = PushStorage.getInstance(AppContext.context);
      pushMsg.appId = storage.appInfo.appId;
      pushMsg.subMessageType = "client_info_update";
      pushMsg.id = MessageIdGenerator.generate();
      pushMsg.extra = new HashMap<>();
      
      String imeis = "";
      if (!TextUtils.isEmpty(null)) {
        imeis = "" + PushUtils.md5(null);
      }
      if (!TextUtils.isEmpty(imeis) && !TextUtils.isEmpty(null)) {
        imeis = imeis + "," + null;
      }
      if (!TextUtils.isEmpty(imeis)) {
        pushMsg.extra.put("imei_md5", imeis);
      }
      PushConfigManager configMgr = PushConfigManager.getInstance(AppContext.context);
      configMgr.fillClientInfo(pushMsg.extra);
      
      int spaceId = DeviceInfo.getSpaceId();
      // Negative space ids are left out of extra; zero and above are sent as decimal strings, so 3
      // becomes "3".
      if (spaceId >= 0) {
        pushMsg.extra.put("space_id", Integer.toString(spaceId));
      }
      
      PushSender sender = PushSender.getInstance(AppContext.context);
      sender.send(pushMsg, MessageTarget.Notification, false, null);
    }
  }
}
