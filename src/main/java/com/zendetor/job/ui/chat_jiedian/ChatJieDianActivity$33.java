/*
 * Refreshes the cached user info: a non-null result is saved through SystemConst.setUserInfoBean,
 * and the loading indicator is hidden when the request completes.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatJieDianActivity$33 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<UserInfoBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$33(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onCompleted() {
        // The base completion runs before cancelLoading, so the indicator is dismissed even when a
        // null result stored nothing.
        super.onCompleted();
        this.this$0.cancelLoading();
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (data != null) {
            SystemConst.setUserInfoBean(data);
        }

    }
}
