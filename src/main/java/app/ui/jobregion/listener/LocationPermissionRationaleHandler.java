/*
 * PermissionX callback for a location permission request that can only be granted in the system
 * settings. It shows PermissionX's dialog, which asks the user to open location permission in
 * settings and offers confirm and cancel buttons.
 */
package app.ui.jobregion.listener;

import java.util.List;

public final class LocationPermissionRationaleHandler implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final LocationPermissionRationaleHandler INSTANCE = new LocationPermissionRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "需要前往设置打开定位权限", "确定", "取消");
    }
}
