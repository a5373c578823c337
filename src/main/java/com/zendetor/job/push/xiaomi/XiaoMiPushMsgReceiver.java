/*
 * Receives MiPush callbacks as a PushMessageReceiver. Notification arrival, notification clicks,
 * pass-through messages and generic command results are only written to LogUtils. The register
 * result is the only callback that changes state: when a register command succeeds, it takes the
 * registration id from the command arguments. It then publishes that id, with the platform tag,
 * through static fields on MyApplication.
 */
package com.zendetor.job.push.xiaomi;

import android.content.Context;

import com.zendetor.job.MyApplication;
import com.zendetor.job.utils.LogUtils;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送信息
 */

public class XiaoMiPushMsgReceiver extends PushMessageReceiver {
    private String mRegId;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;
    private String mTopic;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtils.v("XiaoMiPush-----------message======" + miPushCommandMessage.toString());
    }


    /**
     * Kept public and without arguments, because Android creates manifest-declared broadcast
     * receivers through such a constructor.
     */
    public XiaoMiPushMsgReceiver() {
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.v("XiaoMiPush-----------onNotificationMessageArrived------" + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtils.v("XiaoMiPush--------------------onNotificationMessageClicked------" + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtils.v("XiaoMiPush-----------onReceivePassThroughMessage------" + message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtils.v("XiaoMiPush-----------------onReceiveRegisterResult------" + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The registration id arrives as the first command argument; a null or empty argument list
        // gives null here.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            // A failed registration is only logged above and leaves any earlier
            // MyApplication.pushRegId and pushRegIdType as they were.
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mRegId = cmdArg1;
                MyApplication.pushRegId = mRegId;
                // 推送平台类型：小米
                MyApplication.pushRegIdType = "xiaomi";
                LogUtils.v("XiaoMiPush----mRegId=========" + mRegId);
            }
        }
    }


}
