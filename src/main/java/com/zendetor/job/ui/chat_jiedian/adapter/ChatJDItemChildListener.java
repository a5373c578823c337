/*
 * Connects ChatJDAdapter to the chat screen: each method gets the row's index in the adapter's
 * data list. The long-press methods return whether the press was consumed, and the adapter returns
 * that value from its long-click listener. onSkipJobDetailsListener is overloaded, and
 * ChatJDAdapter calls only the form that takes a ChatJDJobBean.
 */
package com.zendetor.job.ui.chat_jiedian.adapter;

import android.view.View;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatJDJobBean;
import com.zendetor.job.bean.chat.ChatMsgResumeInfo;

/**
 * What the chat screen does for taps and long presses inside a message row. A null bean means the
 * row carries none and the screen falls back to the conversation's own company or resume.
 */
public interface ChatJDItemChildListener {

    boolean onLocationLongClickListener(View view, int position);

    void onReceiveInvitationListener(ChatJDInviteInterview bean, int position);

    void onReceiveResumeSendListener(ChatJDInviteResumeBean bean, int position);

    void onSkipCompanyDetailsListener(IMChatConvBean bean, int position);

    void onSkipJDResumeDetailsListener(IMChatConvBean.ResumeBean bean, int position);

    void onSkipJobDetailsListener(ChatJDInviteResumeBean bean, int position);

    void onSkipLocationDetailListener(IMChatConvBean bean, int position);

    void onSkipResumeDetailsListener(ChatMsgResumeInfo bean, int position);

    boolean onTextLongClickListener(View view, int position);

    void onSkipJobDetailsListener(ChatJDJobBean bean, int position);
}
