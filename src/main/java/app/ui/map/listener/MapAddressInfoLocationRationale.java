/*
 * Shared PermissionX rationale callback for the address detail screen, used through its single
 * INSTANCE.
 */
package app.ui.map.listener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class MapAddressInfoLocationRationale implements ExplainReasonCallback {
    public static final MapAddressInfoLocationRationale INSTANCE = new MapAddressInfoLocationRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        // Shows PermissionX's reason dialog for the listed permissions, asking the user to allow
        // location, with confirm and cancel buttons.
        scope.showRequestReasonDialog(list, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
