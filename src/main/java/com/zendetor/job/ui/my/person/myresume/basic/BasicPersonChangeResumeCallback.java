/*
 * Decides what happens after BasicPersonInfoActivity saves the resume, based on the activity's
 * mType. Quick registration either goes on to add the work entry held in the activity's fields or
 * ends registration. Basic info and job intention return RESULT_OK and finish, first opening the
 * next guide step while the registration guide is active. On failure or error the save button is
 * enabled again.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;

/**
 * 修改简历的结果。极简注册：填了工作经历时再添加这段经历，否则注册完成；基本信息/求职意向：
 * 在注册引导中进入下一步，否则提示保存成功并返回。
 */
public class BasicPersonChangeResumeCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<Object> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonChangeResumeCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BasicPersonInfoActivity a = this$0;
        // The guide counts as active only when the config's register_guide is 1 and the static
        // GUIDE_REGISTER flag is also set.
        boolean guide = SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER;
        switch (a.mType) {
            case BasicPersonInfoActivity.QUICK_REGISTER:
                // A visible experience section means the quick registration included a work entry,
                // so that entry is added now from the activity's stored fields, and the activity
                // stays open.
                if (a.binding.exp.cslExp.getVisibility() == View.VISIBLE) {
                    a.mViewModel.addResumeWorks(a.mExpCompany, a.mExpPosition, a.mExpStart, a.mExpEnd, a.mExpContent);
                } else {
                    // The static flag is set before finish so it can be read after this screen
                    // closes.
                    BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
                    a.setResult(Activity.RESULT_OK);
                    a.finish();
                }
                break;
            case BasicPersonInfoActivity.BASIC_INFO:
                // The result is set before the next guide step starts and the activity finishes,
                // so the caller gets RESULT_OK in both the guide and the normal case.
                a.setResult(Activity.RESULT_OK);
                if (guide) {
                    FindWorkTypeActivity.show(a.getContext());
                } else {
                    ToastUtils.showShort("保存成功");
                }
                a.finish();
                break;
            case BasicPersonInfoActivity.JOB_INTENT:
                a.setResult(Activity.RESULT_OK);
                if (guide) {
                    EducateExperiencedActivity.show(a.getContext());
                } else {
                    ToastUtils.showShort("保存成功");
                }
                a.finish();
                break;
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // The button is enabled again so the user can resubmit after a failed save.
        this$0.binding.button.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this$0.binding.button.setEnabled(true);
    }
}
