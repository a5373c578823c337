/*
 * Downloads a resume file once the server returns its URL and name. The saved path is shown
 * through the Handler given at construction. A failure with 400 shows the message in a dialog with
 * one "知道了" button. The 105 hook runs the base handling and then shows the 105 dialog, whose
 * listener is CompanyResumeDetailDownloadPaidListener.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.os.Handler;
import java.io.IOException;
import okhttp3.Call;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailDownloadPaidListener;
import app.company.resumedetail.listeners.CompanyResumeDetailEmptyDialogListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 下载简历: saves the file; the toast is posted through the main-thread handler.
 */
public class ResumeDetailDownloadCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<DownloadResumeBean> {

    public final CompanyResumeDetailActivity this$0;

    /**
     * The Handler the activity passes in; it is used only to post the saved-path toast.
     */
    public final Handler handler;

    public ResumeDetailDownloadCallback(CompanyResumeDetailActivity activity, Handler handler) {
        activity.super();
        this.this$0 = activity;
        this.handler = handler;
    }

    @Override
    public void onSuccess(DownloadResumeBean data) {
        // MyUtils runs the download and shows "简历下载中" while it is in progress. The file name comes
        // from the bean.
        MyUtils.downloadResumeFile(this$0, data.getUrl(), "简历下载中", data.getName(), new MyUtils.DownloadFileListener() {
            @Override
            public void onFailure(Call call, IOException exception) {
            }

            @Override
            public void onResponse(String filePath) {
                // The toast is posted rather than shown directly, so it runs on the handler's
                // thread whatever thread reports the response.
                handler.post(() -> ToastUtils.showShort("已保存:" + filePath));
            }
        });
    }

    @Override
    public void onFailure(String code, String msg) {
        // A null code does not match and goes to the base handling.
        if ("400".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "知道了",
                    CompanyResumeDetailEmptyDialogListener.INSTANCE);
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onFailure105(String code, String msg) {
        // Base 105 handling runs before the dialog is shown.
        super.onFailure105(code, msg);
        DialogUtils.INSTANCE.responseFailureCode105Dialog(this$0.getContext(), msg, new CompanyResumeDetailDownloadPaidListener(this));
    }
}
