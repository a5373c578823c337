package com.zendetor.job.widget.popup;

/**
 * The interview type popup: the type chosen.
 */
public interface OnSelectInterviewTypeListener {
    void onSelectInterviewType(InterviewType interviewType);
}
