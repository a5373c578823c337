/*
 * Supplies the explanation dialog the permission library shows when a location permission request
 * needs a reason. It does this through one shared instance that holds no state.
 */
package search.listeners;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class LocationRationaleProvider implements ExplainReasonCallback {
    public static final LocationRationaleProvider instance = new LocationRationaleProvider();

    @Override
    public final void onExplainReason(ExplainScope context, List onrationalePremissions) {
        // The fixed strings are the message, then the confirm and cancel labels, in the order
        // showRequestReasonDialog takes them. The dialog covers exactly the permissions passed in.
        context.showRequestReasonDialog(onrationalePremissions,
                "\u5730\u56fe\u804c\u4f4d\u9700\u8981\u4f4d\u7f6e\u4fe1\u606f\uff0c\u8bf7\u5141\u8bb8\u83b7\u53d6\u4f4d\u7f6e\u4fe1\u606f",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
