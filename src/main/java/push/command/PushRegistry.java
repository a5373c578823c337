/*
 * Turns register and unregister results into command messages through PushMessageHelper. A
 * successful registration for an app already in appInfos also updates that entry, copies it into
 * the storage's hybrid app map and saves it as JSON in preferences.
 */
package push.command;

import android.content.Context;
import android.text.TextUtils;

import app.push.core.RegisterCommand;
import app.push.core.UnregisterCommand;
import com.zendetor.job.utils.LogUtils;

import com.xiaomi.mipush.sdk.PushMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushRegistry {
  public static Map<String, PushStorage.AppInfo> appInfos = new HashMap<>();

  static {
    new HashMap<>();
  }

  public static void handleRegister(Context context, RegisterCommand regCmd) {
    String appId = regCmd.packageName;
    if (regCmd.errorCode == 0) {
      // Only apps already present in appInfos are updated; an unknown package with a success code
      // only gets the command message.
      PushStorage.AppInfo appInfo = appInfos.get(appId);
      if (appInfo != null) {
        appInfo.regId = regCmd.regId;
        appInfo.regSecret = regCmd.regSecret;
        appInfo.versionName = appInfo.resolveVersionName();
        appInfo.valid = true;
        PushStorage storage = PushStorage.getInstance(context);
        storage.hybridAppInfos.put(appId, appInfo);
        String json;
        try {
          JSONObject object = new JSONObject();
          object.put("appId", appInfo.appId);
          object.put("appToken", appInfo.appToken);
          object.put("regId", appInfo.regId);
          object.put("regSec", appInfo.regSecret);
          object.put("vName", appInfo.versionName);
          object.put("valid", appInfo.valid);
          object.put("paused", appInfo.paused);
          object.put("envType", appInfo.envType);
          object.put("regResource", appInfo.regResource);
          json = object.toString();
        } catch (Throwable e) {
          LogUtils.e(e);
          // If building the JSON fails, null is written under the app's key instead.
          json = null;
        }
        // commit writes synchronously, so the saved entry is in place before the command message
        // is generated.
        PushStorage.getPrefs(storage.context).edit().putString("hybrid_app_info_" + appId, json).commit();
      }
    }
    ArrayList<String> regIds = null;
    // An empty or null regId yields a null list rather than an empty one.
    if(!TextUtils.isEmpty(regCmd.regId)){
      regIds = new ArrayList<String>();
      regIds.add(regCmd.regId);
    }
    PushMessageHelper.generateCommandMessage("register", regIds, regCmd.errorCode, regCmd.reason, null, null);
  }

  /**
   * Unregister results always carry a null regId list, with only the error code and reason passed
   * on.
   */
  public static void handleUnregister(UnregisterCommand unregCmd) {
    ArrayList<String> regIds = null;
    PushMessageHelper.generateCommandMessage("unregister", regIds, unregCmd.errorCode, unregCmd.reason, null, null);
  }

}
