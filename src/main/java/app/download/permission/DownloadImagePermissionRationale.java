/*
 * Supplies a shared, stateless PermissionX callback that shows the forward-to-settings dialog when
 * the storage permission needed to save images stays denied.
 */
package app.download.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class DownloadImagePermissionRationale implements ForwardToSettingsCallback {
    public static final DownloadImagePermissionRationale INSTANCE = new DownloadImagePermissionRationale();

    @Override
    public final void onForwardToSettings(ForwardScope deniedDialog, final List deniedList) {
        final ForwardScope it = deniedDialog;
        // Only the denied permissions are passed to the dialog. The message says that saving
        // images needs storage access.
        it.showForwardToSettingsDialog(deniedList, "下载图片需要储存权限，请打开权限管理中读写手机储存的权限。", "去设置", "取消");
    }
}
