/*
 * Handles the user info returned after registration on behalf of a RegisterActivity. It saves the
 * token, pid, type and bean in SystemConst, posts a login event, opens the follow-up profile
 * screen chosen by account type and the register_guide setting, and then closes the register
 * screen.
 */
package com.zendetor.job.ui.login;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

/**
 * Inner class of BaseActivity, created with registerActivity as its enclosing instance through
 * registerActivity.super(); this$0 keeps the same activity for the calls below.
 */
public class UserInfoCallback extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<UserInfoBean> {
    public final RegisterActivity this$0;

    public UserInfoCallback(RegisterActivity registerActivity) {
        registerActivity.super();
        this.this$0 = registerActivity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // An empty token in the response is replaced by the stored one before the bean is saved,
        // so the saved bean keeps a token.
        if (TextUtils.isEmpty(data.getToken())) {
            data.setToken(SystemConst.getToken());
        }
        SystemConst.setPid(data.getPid());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setUserInfoBean(data);

        // Posted after SystemConst is updated, so LoginEvent listeners see the new user.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        RegisterActivity.TO_EDU = false;

        // Routing reads the register activity's mType, and anything other than TYPE_PERSON takes
        // the company branch; register_guide 1 opens the guided screen with GUIDE_REGISTER set,
        // and any other value opens the info screen for REQUEST_INFO with FAST_REGISTER_SUCCESS
        // set.
        if (this$0.mType == RegisterActivity.TYPE_PERSON) {
            //用户

            if (SystemConst.getConfig().getRegister_guide() == 1) {
                RegisterActivity.GUIDE_REGISTER = true;
                InputBasicInfoActivity.show(this$0.getContext());//快速引导流程

            } else {
                RegisterActivity.GUIDE_REGISTER = false;
                BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
                BasicPersonInfoActivity.skipTo(this$0, 1, RegisterActivity.REQUEST_INFO);//注册完成修改基本信息
            }


        } else {
            //企业
            if (SystemConst.getConfig().getRegister_guide() == 1) {
                RegisterActivity.GUIDE_REGISTER = true;
                CompanyBasicInfoActivity.show(this$0.getContext());//快速注册流程

            } else {
                RegisterActivity.GUIDE_REGISTER = false;
                BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
                CompanyInfoActivity.skipTo(this$0, RegisterActivity.REQUEST_INFO);//注册完成修改基本信息
            }


        }


        // Runs on every branch once the next screen has been started, so the close event and
        // finish always follow the navigation.
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());
        this$0.finish();

    }
}
