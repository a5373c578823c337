/*
 * PermissionX explain-reason callback shared as one INSTANCE; for the permissions passed in, it
 * shows a dialog explaining that uploading a resume needs file read access, with confirm and
 * cancel buttons.
 */
package app.ui.my.listeners;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class StoragePermissionDeniedListener implements ExplainReasonCallback {
    public static final StoragePermissionDeniedListener INSTANCE = new StoragePermissionDeniedListener();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "上传简历需要获取文件的读取权限，请允许获取文件的读取权限", "确定", "取消");
    }
}
