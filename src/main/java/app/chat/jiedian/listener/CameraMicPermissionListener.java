/*
 * Shared, stateless PermissionX callback. When the library asks for an explanation, it shows the
 * reason dialog for the given permissions with a fixed message and positive and negative button
 * labels.
 */
package app.chat.jiedian.listener;

import java.util.List;

public final class CameraMicPermissionListener implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    /**
     * A single instance is enough because the callback keeps no fields.
     */
    public static final CameraMicPermissionListener INSTANCE = new CameraMicPermissionListener();

    @Override
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list,
                "\u8fdb\u884c\u89c6\u9891\u901a\u8bdd\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u673a\u4e0e\u9ea6\u514b\u98ce",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
