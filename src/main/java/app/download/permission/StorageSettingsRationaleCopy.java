package app.download.permission;

import permission.callback.SettingsRedirectCallback;
import permission.request.SettingsRedirectScope;

import java.util.List;

/**
 * Shared settings-redirect callback with the same text and buttons as StorageSettingsRationale.
 */
public final class StorageSettingsRationaleCopy implements SettingsRedirectCallback {
    public static final StorageSettingsRationaleCopy INSTANCE = new StorageSettingsRationaleCopy();

    @Override
    public final void onSettingsRedirect(SettingsRedirectScope deniedDialog, final List deniedList) {
        SettingsRedirectScope it = deniedDialog;
        // Only the denied permissions are passed on, together with fixed message and button
        // labels.
        it.showSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
