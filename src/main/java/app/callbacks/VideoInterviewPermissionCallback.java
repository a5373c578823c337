/*
 * Handles the result of the permission request made from a BaseActivity before a video interview
 * call. The constructor keeps the remote user's id, avatar and name, plus the room id, user
 * signature and extra fields. onResult dismisses the tip dialog on every outcome. Only when all
 * permissions were granted does it pair the local user from UserModelManager with the stored
 * remote user and start TRTCVideoCallActivity.
 */
package app.callbacks;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class VideoInterviewPermissionCallback implements RequestCallback {

    public final BaseActivity activity;
    public final String userId;
    public final String userAvatar ;
    public final String userName;
    public final String roomId;
    public final String userSig;
    public final String extraData;
    public final String extraInfo;
    public VideoInterviewPermissionCallback(BaseActivity baseActivity, String userId, String userAvatar,
                                            String userName, String roomId, String userSig,
                                            String extraData, String extraInfo){
        this.activity = baseActivity;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.roomId = roomId;
        this.userSig = userSig;
        this.extraData = extraData;
        this.extraInfo = extraInfo;
    }
    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Dismissing first means a denied request leaves no tip dialog behind and starts no call.
        PopuViewTips.getInstance(activity.getContext()).dismissDialog();
        if (allGranted) {
            TRTCVideoCallActivity.UserInfo userInfo = new TRTCVideoCallActivity.UserInfo();
            // The shared user model must already be filled in, since its fields are read without a
            // null check.
            UserModel userModel = UserModelManager.getInstance().getUserModel();
            userInfo.userId = userModel.userId;
            userInfo.userAvatar = userModel.userAvatar;
            userInfo.userName = userModel.userName;
            TRTCVideoCallActivity.UserInfo remoteUserInfo = new TRTCVideoCallActivity.UserInfo();
            remoteUserInfo.userId = userId;
            remoteUserInfo.userAvatar = userAvatar;
            remoteUserInfo.userName = userName;
            TRTCVideoCallActivity.startBeingVideoInterviewCall(activity, userInfo, remoteUserInfo, roomId, userSig, extraData, extraInfo);
        }
    }
}
