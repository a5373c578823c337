/*
 * Runs after the server accepts a new user name. It writes the name from the screen's field into
 * the stored user info, confirms with a toast and sets RESULT_OK on the activity.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;

public class ChangeAccountUsernameCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountUsernameCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The user name was changed: kept in the stored user info, and the caller reloads. */
    @Override
    public void onSuccess(Object data) {
        // The name is read back from etUsername, not from the reply, so the field must still hold
        // what was sent. With no stored user info, only the toast and the result happen.
        UserInfoBean user = SystemConst.getUserInfoBean();
        if (user != null) {
            user.setUsername(this$0.getStringByUI(this$0.binding.etUsername));
            SystemConst.setUserInfoBean(user);
        }
        ToastUtils.showShort("用户名修改成功");
        this$0.setResult(Activity.RESULT_OK);
    }
}
