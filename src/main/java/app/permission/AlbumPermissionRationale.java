/*
 * Explains a request for album read access by showing the reason dialog for the pending
 * permissions, with confirm and cancel buttons, from one shared instance.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class AlbumPermissionRationale implements ExplainReasonCallback {
    public static final AlbumPermissionRationale INSTANCE = new AlbumPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope rb, List data) {
        rb.showRequestReasonDialog(data, "需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
    }
}
