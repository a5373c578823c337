/*
 * Callback for a dictionary result that hands a successful DictBean to SystemConst.setDict; being
 * an inner OnCallback of BaseActivity, it is bound to the activity through activity.super().
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class DictCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback <DictBean> {

    public final BasicPersonInfoActivity this$0;

    public DictCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }
    @Override
    public void onSuccess(DictBean data) {
        SystemConst.setDict(data);
    }

}
