/*
 * PermissionX explain-reason callback reached through one shared INSTANCE: when the library asks
 * for a rationale, it shows the library's reason dialog for the given permission list with a fixed
 * escaped message and two fixed escaped button labels.
 */
package resume.basic.listeners;


import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class StoragePermissionRationale implements ExplainReasonCallback {
    /**
     * The class keeps no state, so this single instance can serve every request.
     */
    public static final StoragePermissionRationale INSTANCE = new StoragePermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope requester, List list) {
        requester.showRequestReasonDialog(list,
                "\u4fee\u6539\u5934\u50cf\u9700\u8981\u83b7\u53d6\u76f8\u518c\u7684\u8bfb\u53d6\u6743\u9650\uff0c\u8bf7\u5141\u8bb8\u83b7\u53d6\u76f8\u518c\u7684\u8bfb\u53d6\u6743\u9650",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
