/*
 * Explains a camera permission request by showing the reason dialog for the pending permissions,
 * with confirm and cancel buttons, from one shared instance.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class CameraPermissionRationale implements ExplainReasonCallback {
    public static final CameraPermissionRationale INSTANCE = new CameraPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope rb, List data) {
        rb.showRequestReasonDialog(data, "拍摄需要访问您的相机", "确定", "取消");
    }
}
