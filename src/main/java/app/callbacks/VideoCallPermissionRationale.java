/*
 * Supplies one shared, stateless callback. When camera and microphone permissions are denied, it
 * shows a dialog explaining that video calls need them, then asks again.
 */
package app.callbacks;

import java.util.List;

public final class VideoCallPermissionRationale implements com.permissionx.guolindev.callback.ExplainReasonCallback {

	public static final VideoCallPermissionRationale INSTANCE = new VideoCallPermissionRationale();

	@Override
	public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope onRationaleScope, List permissionList) {
		onRationaleScope.showRequestReasonDialog(permissionList, "进行视频通话需要访问您的相机与麦克风", "确定", "取消");
	}
}
