/*
 * When PermissionX asks for a reason before requesting permissions, shows its request-reason
 * dialog for the listed permissions with a fixed message and confirm and cancel labels.
 */
package app.home.callback;

import java.util.List;

public final class NearbyLocationRationaleDialog implements com.permissionx.guolindev.callback.ExplainReasonCallback{
              /**
               * Holds no state, so the one INSTANCE can be shared across requests.
               */
              public static final NearbyLocationRationaleDialog INSTANCE =
    new NearbyLocationRationaleDialog();

              @Override
              public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope request, List permissions) {
                                request.showRequestReasonDialog(permissions, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消");
                            }
}
