/*
 * When PermissionX asks for a rationale, shows its reason dialog for the listed permissions with a
 * Chinese message asking to allow album read access for the avatar.
 */
package person.register.listeners;

import java.util.List;

/**
 * 提示需要允许相册读取权限
 *
 */
public final class ReadPermissionRationaleHandler implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    /**
     * One shared instance serves every request, which works because the handler keeps no state.
     */
    public final static ReadPermissionRationaleHandler INSTANCE = new ReadPermissionRationaleHandler();

    @Override
    // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(final com.permissionx.guolindev.request.ExplainScope scope, final List list) {
        scope.showRequestReasonDialog(list, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
    }
}
