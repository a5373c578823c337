/*
 * Builds a local file name from the resume name and the URL's suffix, then posts
 * MyUtils.downloadFile to the given handler. An empty URL only shows a toast.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyUtils;

/**
 * 我的简历--下载简历：拿到文件地址后在主线程开始下载（保存到下载目录，完成后提示路径）。
 */
public class MyResumeDownloadCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<String> {

    public final MyResumeActivity this$0;
    public final Handler handler;

    public MyResumeDownloadCallback(MyResumeActivity activity, Handler handler) {
        activity.super();
        this.this$0 = activity;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("暂无可下载的简历");
            return;
        }
        // Falls back to resume when no name is known.
        String name = this$0.mResumeBean != null && !TextUtils.isEmpty(this$0.mResumeBean.getName())
                ? this$0.mResumeBean.getName() : "resume";
        // The suffix starts at the URL's last dot. A suffix over six characters or containing a
        // slash, as when the last dot sits in the host, becomes .pdf; a path ending in file.docx
        // keeps .docx.
        String suffix = url.contains(".") ? url.substring(url.lastIndexOf('.')) : ".pdf";
        if (suffix.length() > 6 || suffix.contains("/")) suffix = ".pdf";
        String fileName = name + "的简历" + suffix;
        handler.post(() -> MyUtils.downloadFile(this$0, url, "正在下载简历...", fileName));
    }
}
