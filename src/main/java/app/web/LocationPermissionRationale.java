/*
 * Explains a location permission request by showing the reason dialog for the pending permissions,
 * with confirm and cancel buttons, from one shared instance.
 */
package app.web;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class LocationPermissionRationale implements ExplainReasonCallback {
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope rb, List data) {
        rb.showRequestReasonDialog(data, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
