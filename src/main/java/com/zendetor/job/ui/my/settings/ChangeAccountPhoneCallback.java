/*
 * Ends the account phone change. It copies the new phone into the cached user so other code sees
 * it without a reload, then asks a job seeker about the resume's contact phone, or shows a toast,
 * returns RESULT_OK and closes for other accounts.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.SystemConst;
import app.settings.listener.PhoneChangeSuccessCancelListener;
import app.settings.listener.PhoneUpdateConfirmListener;

public class ChangeAccountPhoneCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountPhoneCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * The account phone was changed. A job seeker is asked whether the resume's contact phone
     * should change too (confirm: updateResumePhone; cancel: done).
     */
    @Override
    public void onSuccess(Object data) {
        if (SystemConst.getUserInfoBean() != null) {
            // mPhone holds the number just submitted, read from the field by submit.
            SystemConst.getUserInfoBean().setPhone(this$0.mPhone);
        }
        if (this$0.isPersonAccount()) {
            // Back and outside taps cannot dismiss the dialog, so one button must be pressed; the
            // confirm listener takes the sync path, the cancel listener the finish, and both get
            // this callback rather than the activity.
            new XPopup.Builder(this$0.getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asConfirm("提示", "手机号修改成功，是否同步修改简历中的联系电话？", "暂不修改", "同步修改",
                            new PhoneUpdateConfirmListener(this), new PhoneChangeSuccessCancelListener(this), false)
                    .show();
        } else {
            ToastUtils.showShort("修改成功");
            this$0.setResult(Activity.RESULT_OK);
            this$0.finish();
        }
    }
}
