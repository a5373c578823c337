/*
 * When PermissionX reports permissions that must be granted in system settings, shows its
 * forward-to-settings dialog for them with a fixed message and confirm and cancel labels.
 */
package app.home.callback;

import java.util.List;

public final class LocationRationaleDialog implements com.permissionx.guolindev.callback.ForwardToSettingsCallback{
              /**
               * Holds no state, so the single INSTANCE is reused.
               */
              public static final LocationRationaleDialog INSTANCE = new LocationRationaleDialog();

              @Override
              public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope request, List permissions) {
                                request.showForwardToSettingsDialog(permissions, "需要前往设置打开定位权限", "确定", "取消");
                            }
}
