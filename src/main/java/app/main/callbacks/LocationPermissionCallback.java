/*
 * A shared PermissionX rationale hook: when permissions need explaining, it shows the library's
 * reason dialog, which lists them.
 */
package app.main.callbacks;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class LocationPermissionCallback implements ExplainReasonCallback {
    public static final LocationPermissionCallback INSTANCE = new LocationPermissionCallback();

    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        // The message asks the user to allow location access for map jobs, with confirm and cancel
        // buttons.
        scope.showRequestReasonDialog(list, "地图职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
