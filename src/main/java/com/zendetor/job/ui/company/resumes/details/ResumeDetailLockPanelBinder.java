/*
 * Attaches a CallPhoneClickListener, built with this binder, to the lock panel's tvLockKefuPhone
 * view. The binder keeps its ResumeDetailCallback in this$1 to reach the activity's binding.
 */
package com.zendetor.job.ui.company.resumes.details;

import app.company.resumedetail.listeners.CallPhoneClickListener;

/**
 * 简历锁定面板: wires the lock panel of a just-loaded resume (support call).
 */
public class ResumeDetailLockPanelBinder {

    public final ResumeDetailCallback this$1;

    public ResumeDetailLockPanelBinder(ResumeDetailCallback outer) {
        this.this$1 = outer;
    }

    public void bind() {
        this$1.this$0.binding.lock.tvLockKefuPhone.setOnClickListener(new CallPhoneClickListener(this));
    }
}
