/*
 * Chooses how an interview invite starts once company info arrives. Companies that fail the
 * service/VIP test get the buy-VIP prompt. Otherwise a config flag decides between letting the
 * user pick an interview type and going straight to an offline invite popup.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;

import app.chat.jiedian.listener.InterviewTypeSelectListener;

public class ChatJieDianActivity$16 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CompanyInfoBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$16(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyInfoBean data) {
        // Only serviced companies, or VIP companies without service, may send interview invitations
        if (data.getIs_service() != 1 && (data.getIs_service() != 0 || !data.isIs_vip())) {
            DialogUtils.INSTANCE.showBuyVipPromptDialog(this.this$0);
        } else if (this.this$0.mConfigBean.isVip_company_video_interview_enable_flag()) {
            // The type-selection listener is given the same company data, so the chosen type
            // applies to this company.
            DialogUtils.INSTANCE.showSelectInterviewTypePopup(this.this$0, new InterviewTypeSelectListener(this, data));
        } else {
            this.this$0.showInterviewInvitePopup(data, InterviewType.offline);
        }

    }
}
