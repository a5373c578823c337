/*
 * Runs after the camera and microphone permission request from a BaseChatJieDianActivity and
 * starts a video interview call when that request succeeds. The constructor stores the remote
 * user's identity and the call parameters. onResult always dismisses the tip dialog first. Then,
 * only if every permission was granted, it builds the local user from UserModelManager and the
 * remote user from the stored fields, and passes both to TRTCVideoCallActivity.
 */
package app.callbacks;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class ChatVideoInterviewPermissionCallback implements RequestCallback {

    public final BaseChatJieDianActivity activity;
    public final String userId;
    public final String userAvatar ;
    public final String userName;
    public final String roomId;
    public final String userSig;
    public final String extraData;
    public final String extraInfo;
    public ChatVideoInterviewPermissionCallback(BaseChatJieDianActivity baseActivity, String userId, String userAvatar,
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
        // Dismissed on both outcomes, so a denial leaves no dialog open and starts nothing.
        PopuViewTips.getInstance(activity.getContext()).dismissDialog();
        if (allGranted) {
            TRTCVideoCallActivity.UserInfo userInfo = new TRTCVideoCallActivity.UserInfo();
            // userModel must be non-null here, because its fields are read without a check.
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
