package com.zendetor.job.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;

/**
 * Bottom popup that lets a company choose an offline or a video interview; the choice goes to the
 * listener after the popup closes. Cancel closes it without a choice.
 */
public class SelectInterviewTypePopup extends BottomPopupView {
    private final OnSelectInterviewTypeListener listener;

    public SelectInterviewTypePopup(Context context, OnSelectInterviewTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_interview_type;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_interview_offline).setOnClickListener(v -> select(InterviewType.offline));
        findViewById(R.id.tv_interview_video).setOnClickListener(v -> select(InterviewType.video));
        findViewById(R.id.tv_interview_cancel).setOnClickListener(v -> dismiss());
    }

    private void select(InterviewType type) {
        dismiss();
        if (listener != null) {
            listener.onSelectInterviewType(type);
        }
    }
}
