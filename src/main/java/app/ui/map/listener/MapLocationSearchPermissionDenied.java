/*
 * Shared PermissionX callback for the location search screen that runs when location permission
 * must be granted in the system settings.
 */
package app.ui.map.listener;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class MapLocationSearchPermissionDenied implements ForwardToSettingsCallback {
    public static final MapLocationSearchPermissionDenied INSTANCE = new MapLocationSearchPermissionDenied();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        // Shows PermissionX's dialog that sends the user to the app settings to turn on location
        // permission.
        scope.showForwardToSettingsDialog(list, "需要前往设置打开定位权限", "确定", "取消");
    }
}
