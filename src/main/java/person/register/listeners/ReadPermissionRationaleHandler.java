package person.register.listeners;

import java.util.List;

/**
 * 提示需要允许相册读取权限
 *
 */
public final class ReadPermissionRationaleHandler implements e.r.a.b.a_2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public final static ReadPermissionRationaleHandler INSTANCE = new ReadPermissionRationaleHandler();

    @Override
    // e.r.a.b.a_2
    public final void a(final e.r.a.e.m_2 scope, final List list) {
        // Asks again for album read access before the avatar can be changed, with confirm and
        // cancel buttons.
        scope.a(list, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
    }
}
