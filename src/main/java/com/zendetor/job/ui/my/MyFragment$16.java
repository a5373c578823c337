/*
 * Runs after a successful identity switch. It clears the saved subarea ids and stores the returned
 * user's id, token, type, pid and full info in SystemConst. It then restarts MainActivity on the
 * personal or company mine route. onFailure105 is overridden with an empty body, so a 105 failure
 * gets no handling here.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;

public class MyFragment$16 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<UserInfoBean> {

    public final MyFragment this$0;

    public MyFragment$16(MyFragment myFragment) {
        myFragment.super();
        this$0 = myFragment;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        //将之前切换到的子区域信息清空
        SystemConst.setLocalSubareaIds(null);
        //id
        SystemConst.setUserId(data.getId() + "");
        //保存登录的token
        SystemConst.setToken(data.getToken());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        //保存登录的用户信息
        SystemConst.setUserInfoBean(data);
        //最新的用户身份类型
        int type1 = this$0.mUserInfoBean.getType() == 1 ? 2 : 1;

        if (type1 == 1) {
            MainActivity.skipTo(this$0.getContext(), "/mine", 1001);
        } else {
            MainActivity.skipTo(this$0.getContext(), "/companyMine", 1002);
        }
        return;
    }

    @Override
    public void onFailure105(String code, String msg) {
    }
}
