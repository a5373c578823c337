/*
 * A shared stateless PermissionX callback for permissions denied permanently; it shows the dialog
 * that forwards the user to app settings, passing the denied list plus fixed message, confirm and
 * cancel texts.
 */
package app.home.callback;

import java.util.List;

/**
 * 定位权限
 */
public final class LocationPermissionRationale implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope dialog, List permissions) {
        dialog.showForwardToSettingsDialog(permissions, "\u9700\u8981\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00\u5b9a\u4f4d\u6743\u9650", "\u786e\u5b9a",
                "\u53d6\u6d88");
    }
}
