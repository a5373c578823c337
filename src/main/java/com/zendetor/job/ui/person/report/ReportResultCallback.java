/*
 * Runs when the report request succeeds: it toasts the server's message, or a fixed thanks when
 * that message is null or empty, then closes the report screen.
 */
package com.zendetor.job.ui.person.report;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 举报 -- report sent: show the server's message and close the screen.
 */
public class ReportResultCallback extends BaseActivity<MainViewModel, ActivityReportBinding>.OnCallback<Object> {

    public final ReportActivity activity;

    public ReportResultCallback(ReportActivity activity) {
        // Binds this inner OnCallback to the report activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        activity.toast(msg == null || msg.isEmpty() ? "举报成功，我们会尽快处理" : msg);
        activity.finish();
    }
}
