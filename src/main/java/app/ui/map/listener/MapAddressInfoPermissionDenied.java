/*
 * Shared PermissionX callback for the address detail screen that runs when location permission
 * must be granted in the system settings.
 */
package app.ui.map.listener;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class MapAddressInfoPermissionDenied implements ForwardToSettingsCallback {
    public static final MapAddressInfoPermissionDenied INSTANCE = new MapAddressInfoPermissionDenied();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        // Shows PermissionX's dialog that sends the user to the app settings to turn on location
        // permission.
        scope.showForwardToSettingsDialog(list, "需要前往设置打开定位权限", "确定", "取消");
    }
}
