/*
 * Stateless callback, shared via INSTANCE, that PermissionX calls for location permissions the
 * user has denied permanently.
 */
package app.job.list.listeners;

import java.util.List;

// 去定位权限设置页面
public final class LocationSettingsRationale implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final LocationSettingsRationale INSTANCE = new LocationSettingsRationale();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope deniedForeverRequest, List deniedList) {
        // Shows the dialog that offers the app's settings page for the permissions in deniedList,
        // with a message and confirm and cancel labels.
        deniedForeverRequest.showForwardToSettingsDialog(deniedList, "地图职位需要位置信息，请前往设置打开定位权限", "确定", "取消");
    }
}
