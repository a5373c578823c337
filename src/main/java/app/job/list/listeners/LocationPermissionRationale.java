/*
 * Stateless rationale callback, shared through INSTANCE, that PermissionX calls before requesting
 * location permissions.
 */
package app.job.list.listeners;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

// 申请定位权限
public final class LocationPermissionRationale implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope permissionBuilder, List list) {
        // Shows PermissionX's reason dialog for the listed permissions, with the message and the
        // confirm and cancel labels.
        permissionBuilder.showRequestReasonDialog(list, "地图职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
