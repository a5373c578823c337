package app.download.permission;

import permission.callback.SettingsRedirectCallback;
import permission.request.SettingsRedirectScope;

import java.util.List;

/**
 * Shared callback that shows a settings dialog for storage permissions that were denied.
 */
public final class StorageSettingsRationale implements SettingsRedirectCallback {
    public static final StorageSettingsRationale INSTANCE = new StorageSettingsRationale();

    @Override
    public final void onSettingsRedirect(SettingsRedirectScope deniedDialog, final List deniedList) {
        SettingsRedirectScope it = deniedDialog;
        // Only the denied permissions are passed on, together with fixed message and button
        // labels.
        it.showSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
