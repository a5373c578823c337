package app.permission;

import e.r.a.b.a_2;
import e.r.a.e.m_2;

import java.util.List;

public final class CameraPermissionRationale implements a_2 {
    public static final CameraPermissionRationale INSTANCE = new CameraPermissionRationale();

    @Override
    public final void a(m_2 rb, List data) {
        // This asks before requesting the camera permissions in data, with confirm and cancel
        // buttons.
        rb.a(data, "拍摄需要访问您的相机", "确定", "取消");
    }
}
