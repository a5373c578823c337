/*
 * Polls the processed state of an uploaded video. On "FINISH" it closes loading and shows the
 * video; otherwise it schedules another check.
 */
package com.zendetor.job.ui.my.company.info;

import android.os.Handler;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyInfoActivity$5 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<VideoInfoBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$5(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(VideoInfoBean videoInfoBean) {
        // A null bean or any status other than "FINISH" takes the retry path below.
        if (videoInfoBean != null && videoInfoBean.getStatus().equals("FINISH")) {
            this.this$0.cancelLoading();
            this.this$0.mVideos.clear();
            // The video group becomes one item with the returned cover and URL, using id 0.
            this.this$0.mVideos.add(new CompanyInfoPhotoBean(0, videoInfoBean.getCover(), videoInfoBean.getUrl()));
            this.this$0.mVideoAdapter.setList(this.this$0.mVideos);
            // The return skips the retry path.
            return;
        }
        // video still processing: check again after a second
        this.this$0.showLoading("正在更新视频");
        // The no-argument Handler posts to the calling thread's Looper. The runnable receives this
        // callback, and loading is shown again on each retry.
        new Handler().postDelayed(new VideoStatusPollRunnable(this), 1000L);
    }
}
