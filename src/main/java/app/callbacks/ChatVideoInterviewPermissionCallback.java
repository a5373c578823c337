package app.callbacks;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Chat-screen version of the video interview permission handler. It behaves the same way but takes
 * a chat activity.
 */
public final class ChatVideoInterviewPermissionCallback implements RequestCallback {

    public final BaseChatJieDianActivity activity;
    public final String userId;
    public final String userAvatar ;
    public final String userName;
    public final String roomId;
    public final String userSig;
    public final String extraData;
    public final String extraInfo;
    /**
     * The arguments are stored unchanged and are only used once the permission result is
     * delivered.
     */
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
    public final void onResult(boolean z, List list, List list2) {
        final BaseChatJieDianActivity instance      = activity;
        final String       userId        = this.userId;
        final String       userAvatar = this.userAvatar ;
        final String       userName      = this.userName;
        final String       roomId      = this.roomId;
        final String       userSig      = this.userSig;
        final String       extraData = this.extraData;
        final String       extraInfo     = this.extraInfo;

        // The tips dialog is closed whether the permission was granted or denied.
        PopuViewTips.getInstance(instance.getContext()).dismissDialog();
        // The call screen opens only when all permissions were granted. On denial nothing more
        // happens.
        if (z) {
            TRTCVideoCallActivity.UserInfo userInfo = new TRTCVideoCallActivity.UserInfo();
            // The caller's own details come from the current user model, which must be present.
            UserModel userModel = UserModelManager.getInstance().getUserModel();
            userInfo.userId = userModel.userId;
            userInfo.userAvatar = userModel.userAvatar;
            userInfo.userName = userModel.userName;
            // The other party's details come from the values given to the constructor.
            TRTCVideoCallActivity.UserInfo userInfo2 = new TRTCVideoCallActivity.UserInfo();
            userInfo2.userId = userId;
            userInfo2.userAvatar = userAvatar;
            userInfo2.userName = userName;
            TRTCVideoCallActivity.startBeingVideoInterviewCall(instance, userInfo, userInfo2, roomId, userSig, extraData, extraInfo);
        }
    }
}
