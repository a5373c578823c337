/*
 * Fills the phone field of the change-account screen from the fetched user info. The number is
 * kept in mPhone and the field is locked so it cannot be edited.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.UserInfoBean;

public class ChangeAccountUserInfoCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<UserInfoBean> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountUserInfoCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * Setting a password, or the account type's first step of a phone change: the code goes to the
     * account's own phone, which is not edited here.
     */
    @Override
    public void onSuccess(UserInfoBean data) {
        // An empty or missing phone leaves the field as it was and still editable, and leaves
        // mPhone unchanged.
        if (!android.text.TextUtils.isEmpty(data.getPhone())) {
            this$0.mPhone = data.getPhone();
            this$0.binding.etPhone.setText(data.getPhone());
            this$0.binding.etPhone.setEnabled(false);
        }
    }
}
