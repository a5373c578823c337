/*
 * When permissions must be granted from system settings, shows PermissionX's forward-to-settings
 * dialog for them. The dialog carries a fixed Chinese message about enabling location, plus
 * confirm and cancel button texts.
 */
package app.ui.jobregion.listener;


import java.util.List;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

public final class LocationPermissionRationale implements ForwardToSettingsCallback {

    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List permissions) {
        scope.showForwardToSettingsDialog(permissions, "需要前往设置打开定位权限", "确定", "取消");
    }
}
