/*
 * Handles an accepted account-cancellation request. It shows a toast, clears the stored user info,
 * marks the privacy agreement as accepted, closes every activity and opens MainActivity afresh.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.utils.MyThemeUtils;

import com.lxj.xpopup.XPopup;

public class LogOffSuccessCallback extends BaseActivity.OnCallback {
    private final LogOffActivity activity;

    public LogOffSuccessCallback(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resp) {
        ToastUtils.showShort("账号注销已申请");
        // Sets the popup theme colour before the restart so dialogs in the new MainActivity use
        // it.
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        activity.clearUserInfo();
        //默认已同意协议
        SystemConst.setAgreePrivacyAgreement(true);
        // finishAllActivities only marks the activities as finishing, so the activity can still
        // serve as the launch context for MainActivity on the next line, leaving it as the sole
        // screen.
        ActivityUtils.finishAllActivities();
        MainActivity.skipTo(activity, "", 1001);
    }
}
