/*
 * Shared PermissionX rationale callback for the location search screen, used through its single
 * INSTANCE.
 */
package app.ui.map.listener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class MapLocationSearchLocationRationale implements ExplainReasonCallback {
    public static final MapLocationSearchLocationRationale INSTANCE = new MapLocationSearchLocationRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        // Shows PermissionX's reason dialog for the listed permissions, asking the user to allow
        // location, with confirm and cancel buttons.
        scope.showRequestReasonDialog(list, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
