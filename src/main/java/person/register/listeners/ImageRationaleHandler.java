package person.register.listeners;

import java.util.List;

/**
 * 提示可进入设置设置权限
 *
 */
public final class ImageRationaleHandler implements e.r.a.b.b_2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public final static ImageRationaleHandler INSTANCE = new ImageRationaleHandler();

    @Override
    // e.r.a.b.b_2
    public final void a(final e.r.a.e.n scope, final List list) {
        // Shows the denied permissions with a prompt to open settings, plus confirm and cancel
        // buttons.
        scope.a(list, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
