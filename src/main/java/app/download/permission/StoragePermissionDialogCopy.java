/*
 * Stateless singleton whose onExplainReason shows PermissionX's reason dialog for the given
 * permissions, says storage access is needed, and offers confirm and cancel, just as
 * StoragePermissionDialog does.
 */
package app.download.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class StoragePermissionDialogCopy implements ExplainReasonCallback {
    public static final StoragePermissionDialogCopy INSTANCE = new StoragePermissionDialogCopy();

    @Override
    public final void onExplainReason(ExplainScope grantDialog, final List grantList) {
        ExplainScope it = grantDialog;
        it.showRequestReasonDialog(grantList, "需要存储权限", "确定", "取消");
    }
}
