package app.ui.my.listeners;

import e.r.a.b.b_2;
import e.r.a.e.n;

import java.util.List;

/**
 * Shared rationale handler that shows the storage read permission explanation with confirm and
 * cancel buttons.
 */
public final class StoragePermissionRationaleListener implements b_2 {
    public static final StoragePermissionRationaleListener INSTANCE = new StoragePermissionRationaleListener();

    @Override // e.r.a.b.b_2
    public final void a(n scope, List list) {
        scope.a(list, "上传简历需要获取文件的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
