package app.permission;

import e.r.a.b.a_2;
import e.r.a.e.m_2;

import java.util.List;

public final class AlbumPermissionRationale implements a_2 {
    public static final AlbumPermissionRationale INSTANCE = new AlbumPermissionRationale();

    @Override
    public final void a(m_2 rb, List data) {
        // This asks before requesting the album read permissions in data, with confirm and cancel
        // buttons.
        rb.a(data, "需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
    }
}
