/*
 * Shows a call screen for either an outgoing call or an incoming video interview. The two static
 * entry points pack the call type and both sides' UserInfo into an Intent (the incoming path also
 * adds room, signature and extra strings). start() then launches the screen. initData unpacks the
 * extras into the public fields and fills in the other side's name, a status line chosen by the
 * call type, and the avatar. The only action is the hang-up button, which closes the screen.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

// NOTE: the video-call service (Tencent TRTC: rooms, user signatures, camera and microphone
// streams) is not rebuilt in this project. This is a plain screen that shows who is called (or
// who is calling) and can hang up; no media is sent or received, and roomId / userSig / extra
// data are only kept.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityTrtcVideoCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;

import java.io.Serializable;

/**
 * Video call / video interview call screen (see the note above: no media).
 */
public class TRTCVideoCallActivity extends BaseActivity<MainViewModel, ActivityTrtcVideoCallBinding> {

    /** The other side calls this user (video interview invitation). */
    public static final int TYPE_BEING_CALLED = 1;
    /** This user calls the other side. */
    public static final int TYPE_CALL = 2;

    /**
     * These keys are shared by the two start methods and initData. If a key is renamed on only one
     * side, that extra reads back as null or as its default.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_SELF_INFO = "self_info";
    private static final String PARAM_OTHER_INFO = "other_info";
    private static final String PARAM_ROOM_ID = "room_id";
    private static final String PARAM_USER_SIG = "user_sig";
    private static final String PARAM_EXTRA_DATA = "extra_data";
    private static final String PARAM_EXTRA_INFO = "extra_info";

    /** One side of the call. */
    public static class UserInfo implements Serializable {
        /**
         * Serializable so it can travel as an Intent extra. The incoming path passes the caller's
         * own instances directly, while the outgoing path builds them with toInfo.
         */
        public String userId;
        public String userName;
        public String userAvatar;
    }

    /**
     * Starts as TYPE_CALL, which is also initData's fallback, so an Intent without a type shows
     * the outgoing waiting text.
     */
    public int mCallType = TYPE_CALL;
    public UserInfo mSelfInfo;
    public UserInfo mOtherInfo;
    public String mRoomId;
    public String mUserSig;
    public String mExtraData;
    public String mExtraInfo;

    /** Calls {@code other} from the chat screen. */
    public static void startCallSomeone(Context context, UserModel self, UserModel other) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_CALL);
        // UserModel is not Serializable, so each side is copied into a UserInfo before it goes
        // into the Intent.
        intent.putExtra(PARAM_SELF_INFO, toInfo(self));
        intent.putExtra(PARAM_OTHER_INFO, toInfo(other));
        start(context, intent);
    }

    /** Opens the call screen for a video interview the other side started. */
    public static void startBeingVideoInterviewCall(Context context, UserInfo self, UserInfo other, String roomId,
                                                    String userSig, String extraData, String extraInfo) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        intent.putExtra(PARAM_SELF_INFO, self);
        intent.putExtra(PARAM_OTHER_INFO, other);
        intent.putExtra(PARAM_ROOM_ID, roomId);
        intent.putExtra(PARAM_USER_SIG, userSig);
        intent.putExtra(PARAM_EXTRA_DATA, extraData);
        intent.putExtra(PARAM_EXTRA_INFO, extraInfo);
        start(context, intent);
    }

    private static UserInfo toInfo(UserModel model) {
        UserInfo info = new UserInfo();
        // A null model gives a UserInfo whose fields are all null; initData then shows the
        // fallback name and keeps the default avatar.
        if (model != null) {
            info.userId = model.userId;
            info.userName = model.userName;
            info.userAvatar = model.userAvatar;
        }
        return info;
    }

    private static void start(Context context, Intent intent) {
        // A plain Context, such as the application, can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK. When started from an activity, the call screen joins that
        // activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityTrtcVideoCallBinding getViewBinding() {
        return ActivityTrtcVideoCallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Extras that are missing come back as defaults. startCallSomeone never sets the room,
        // signature or extra strings, so for outgoing calls those fields stay null.
        mCallType = intent.getIntExtra(PARAM_TYPE, TYPE_CALL);
        // getSerializableExtra returns null when the key is absent, and the cast of null succeeds,
        // so later code checks mOtherInfo for null.
        mSelfInfo = (UserInfo) intent.getSerializableExtra(PARAM_SELF_INFO);
        mOtherInfo = (UserInfo) intent.getSerializableExtra(PARAM_OTHER_INFO);
        mRoomId = intent.getStringExtra(PARAM_ROOM_ID);
        mUserSig = intent.getStringExtra(PARAM_USER_SIG);
        mExtraData = intent.getStringExtra(PARAM_EXTRA_DATA);
        mExtraInfo = intent.getStringExtra(PARAM_EXTRA_INFO);

        String name = mOtherInfo == null ? null : mOtherInfo.userName;
        // A null or empty name shows the fixed fallback text instead. Example: UserInfo with
        // userName "" shows the fallback.
        binding.tvUserName.setText(TextUtils.isEmpty(name) ? "对方" : name);
        // Only TYPE_BEING_CALLED gets the invitation text; TYPE_CALL and any other value get the
        // waiting text.
        binding.tvCallStatus.setText(mCallType == TYPE_BEING_CALLED ? "邀请你进行视频面试" : "正在等待对方接受邀请…");
        // Without an avatar URL, the image view keeps whatever the layout shows by default.
        if (mOtherInfo != null && !TextUtils.isEmpty(mOtherInfo.userAvatar)) {
            Glide.with(this).load(mOtherInfo.userAvatar).into(binding.ivUserAvatar);
        }
    }

    /**
     * Empty because everything this screen shows arrives in the Intent.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.btnHangup.setOnClickListener(v -> hangup());
    }

    /** Ends the call: closes the screen. */
    public void hangup() {
        // Hanging up only finishes this activity; the shown code sends nothing to the other side.
        finish();
    }
}
