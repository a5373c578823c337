/*
 * Shows a loaded resume in one of two ways, chosen by the activity's mGetResumeDetailType: 1001
 * opens the video-call resume detail popup and 1002 opens the labels popup.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class ChatJieDianActivity$26 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$26(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // The request type decides how the loaded resume is shown
        switch(this.this$0.mGetResumeDetailType) {
        case 1001:
            DialogUtils.INSTANCE.showIMChatVideoCallResumeDetailPopup(this.this$0, data);
            break;
        // Any other type value leaves the resume unshown. The last case needs no break because the
        // switch ends there.
        case 1002:
            this.this$0.showResumeLabelsPopup(data);
        }

    }
}
