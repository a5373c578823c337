/*
 * A shared PermissionX hook for permissions the user has refused for good: it shows the library's
 * dialog that sends the user to system settings.
 */
package app.main.callbacks;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class LocationRationaleCallback implements ForwardToSettingsCallback {
    public static final LocationRationaleCallback INSTANCE = new LocationRationaleCallback();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List list) {
        // The message asks the user to turn on the location permission in settings for map jobs.
        scope.showForwardToSettingsDialog(list, "地图职位需要位置信息，请前往设置打开定位权限", "确定", "取消");
    }
}
