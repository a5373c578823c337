/*
 * Behaves the same as StorageSettingsRationale: a shared instance whose callback shows the
 * forward-to-settings dialog for the denied permissions, with the storage-settings message and
 * confirm and cancel buttons.
 */
package app.download.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StorageSettingsRationaleCopy implements ForwardToSettingsCallback {
    public static final StorageSettingsRationaleCopy INSTANCE = new StorageSettingsRationaleCopy();

    @Override
    public final void onForwardToSettings(ForwardScope deniedDialog, final List deniedList) {
        ForwardScope it = deniedDialog;
        it.showForwardToSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
