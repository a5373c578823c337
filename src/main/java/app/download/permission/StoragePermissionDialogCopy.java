package app.download.permission;

import permission.callback.RationaleCallback;
import permission.request.RationaleScope;

import java.util.List;

/**
 * Shared rationale callback with the same text and buttons as StoragePermissionDialog.
 */
public final class StoragePermissionDialogCopy implements RationaleCallback {
    public static final StoragePermissionDialogCopy INSTANCE = new StoragePermissionDialogCopy();

    @Override
    public final void onRationale(RationaleScope grantDialog, final List grantList) {
        RationaleScope it = grantDialog;
        // The permissions to be asked for are passed on, with confirm and cancel buttons.
        it.showRationaleDialog(grantList, "需要存储权限", "确定", "取消");
    }
}
