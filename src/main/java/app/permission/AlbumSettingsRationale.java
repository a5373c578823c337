package app.permission;

import e.r.a.b.b_2;
import e.r.a.e.n;

import java.util.List;

public final class AlbumSettingsRationale implements b_2 {
    public static final AlbumSettingsRationale INSTANCE = new AlbumSettingsRationale();

    @Override
    public final void a(n rsb, List data) {
        // This shows the settings prompt for the denied album permissions in data, with confirm
        // and cancel buttons.
        rsb.a(data, "需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
