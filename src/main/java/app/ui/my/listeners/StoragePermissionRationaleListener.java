/*
 * PermissionX forward-to-settings callback shared as one INSTANCE; for the permissions it
 * receives, it shows a dialog asking the user to turn on file read access in settings so a resume
 * can be uploaded.
 */
package app.ui.my.listeners;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StoragePermissionRationaleListener implements ForwardToSettingsCallback {
    public static final StoragePermissionRationaleListener INSTANCE = new StoragePermissionRationaleListener();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "上传简历需要获取文件的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
