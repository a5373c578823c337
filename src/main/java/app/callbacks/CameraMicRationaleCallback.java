/*
 * A stateless, shared callback that answers a PermissionX rationale request with a dialog for the
 * permissions in list, saying video calls need camera and microphone access.
 */
package app.callbacks;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class CameraMicRationaleCallback implements ExplainReasonCallback {
    public final static CameraMicRationaleCallback INSTANCE   = new CameraMicRationaleCallback();

    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "进行视频通话需要访问您的相机与麦克风",
            "确定", "取消");
    }
}
