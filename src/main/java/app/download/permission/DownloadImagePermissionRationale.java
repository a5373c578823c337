package app.download.permission;

import permission.callback.SettingsRedirectCallback;
import permission.request.SettingsRedirectScope;

import java.util.List;

/**
 * Shared callback that sends the user to app settings when storage access for image download was
 * denied.
 */
public final class DownloadImagePermissionRationale implements SettingsRedirectCallback {
    public static final DownloadImagePermissionRationale INSTANCE = new DownloadImagePermissionRationale();

    @Override
    public final void onSettingsRedirect(SettingsRedirectScope deniedDialog, final List deniedList) {
        final SettingsRedirectScope it = deniedDialog;
        // The denied permissions are handed to the settings dialog, which offers go-to-settings
        // and cancel buttons.
        it.showSettingsDialog(deniedList, "下载图片需要储存权限，请打开权限管理中读写手机储存的权限。", "去设置", "取消");
    }
}
