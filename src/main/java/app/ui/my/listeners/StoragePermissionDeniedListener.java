package app.ui.my.listeners;

import e.r.a.b.a_2;
import e.r.a.e.m_2;

import java.util.List;

/**
 * Shared denial handler that asks the user again for the storage read permission.
 */
public final class StoragePermissionDeniedListener implements a_2 {
    public static final StoragePermissionDeniedListener INSTANCE = new StoragePermissionDeniedListener();

    @Override // e.r.a.b.a_2
    public final void a(m_2 scope, List list) {
        scope.a(list, "上传简历需要获取文件的读取权限，请允许获取文件的读取权限", "确定", "取消");
    }
}
