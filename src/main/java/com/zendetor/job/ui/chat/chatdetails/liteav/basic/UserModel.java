/*
 * A plain mutable holder. UserModelManager fills its fields, and TRTCVideoCallActivity.toInfo
 * copies them into a serializable UserInfo.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

/**
 * A video-call participant: user id, name and avatar.
 */
public class UserModel {

    public String userId;
    public String userName;
    public String userAvatar;
}
