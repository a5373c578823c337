/*
 * A shared stateless PermissionX callback that runs when location permission is refused; it shows
 * a reason dialog for the refused permissions with a fixed message and confirm and cancel texts,
 * and confirming asks again.
 */
package app.home.callback;

import java.util.List;

/**
 * 附近定位
 */
public final class NearbyLocationRationale implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final NearbyLocationRationale INSTANCE = new NearbyLocationRationale();

    @Override
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope dialog, List permissions) {
        dialog.showRequestReasonDialog(permissions,
                "\u9644\u8fd1\u804c\u4f4d\u9700\u8981\u4f4d\u7f6e\u4fe1\u606f\uff0c\u8bf7\u5141\u8bb8\u83b7\u53d6\u4f4d\u7f6e\u4fe1\u606f",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
