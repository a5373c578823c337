/*
 * Shows one job and lets a logged-in user star it, deliver a resume to it or chat about it.
 * initData reads the job id and source from the intent and registers one callback per
 * MainViewModel LiveData before loadData asks for the job. JobDetailLoadCallback stores
 * mJobDetailBean, draws the page and calls loadJobExtras. Every button does nothing until
 * mJobDetailBean is set. Deliver and chat both start with loadResumeFor, which records
 * mGetResumeTarget. The delivery chain then passes through mApplyJobCheckId, and the chat chain
 * through mImUserId.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.bean.SiteVerificationBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;

import java.util.List;

/**
 * 职位详情: loads the job, lets a job seeker deliver a resume to it (resume state and completeness
 * checked first) or start a chat with the company; the company's name opens its homepage.
 */
public class JobDetailActivity extends BaseActivity<MainViewModel, ActivityJobDetailBinding> {
    /**
     * Intent extra keys. A missing FROM reads as -1 and is sent to getJobDetail as a string.
     */
    public static final String JOB_ID = "jobId";
    public static final String FROM = "from";
    /** mGetResumeTarget: what to do once the own resume is loaded. */
    public static final int TARGET_CHAT = 1001;
    public static final int TARGET_APPLY = 1002;

    /**
     * A single instance whose methods only forward to the static skipTo variants.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null until the job detail request succeeds. Listeners and loadResumeFor check it before use.
     */
    public JobDetailBean mJobDetailBean;
    public String mAuthenticationJobType = "";
    public int mGetResumeTarget;
    /**
     * The job being delivered. applyJobRefreshResumeCheck sets it, and it is read by
     * JobDetailApplyCheckCallback and ResumeSavedCallback.
     */
    public int mApplyJobCheckId;
    public int mStyle;
    public int mJobId;
    public int mFrom;
    /**
     * Filled by JobDetailImUserIdCallback before chatWithJob and later passed to the chat screen.
     */
    public String mImUserId = "";
    public CompanyVerificationStatusBean companyVerificationStatusBean;
    public List<SiteVerificationBean> listSite;
    public View flVerification;
    public TextView tvQualificationVerification;
    public TextView tvRealNameVerification;
    public TextView tvOnSiteVerification;

    public static void skipTo(Context context, int jobId) {
        // Uses -1 as the source, the same value initData falls back to when the extra is absent.
        skipTo(context, jobId, -1);
    }

    public static void skipTo(Context context, int jobId, int from) {
        context.startActivity(intent(context, jobId, from));
    }

    public static void skipTo(Fragment fragment, int jobId, int from) {
        fragment.startActivity(intent(fragment.requireContext(), jobId, from));
    }

    public static void skipToMapJob(Activity activity, int jobId, int from) {
        activity.startActivity(intent(activity, jobId, from));
    }

    private static Intent intent(Context context, int jobId, int from) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(JOB_ID, jobId);
        intent.putExtra(FROM, from);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The Kotlin-style entry point the Java callers use: JobDetailActivity.Companion.skipTo(...). */
    public static final class Companion {
        public void skipTo(Context context, int jobId) {
            JobDetailActivity.skipTo(context, jobId);
        }

        public void skipTo(Context context, int jobId, int from) {
            JobDetailActivity.skipTo(context, jobId, from);
        }

        public void skipTo(Fragment fragment, int jobId, int from) {
            JobDetailActivity.skipTo(fragment, jobId, from);
        }

        public void skipToMapJob(Activity activity, int jobId, int from) {
            JobDetailActivity.skipToMapJob(activity, jobId, from);
        }
    }

    @Override
    public ActivityJobDetailBinding getViewBinding() {
        return ActivityJobDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing job id reads as 0.
        mJobId = getIntent().getIntExtra(JOB_ID, 0);
        mFrom = getIntent().getIntExtra(FROM, -1);
        binding.title.tvTitle.setText("职位详情");
        binding.title.tvRight1.setText("投递简历");
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        binding.title.ivRight1.setVisibility(View.VISIBLE);
        // Each LiveData's answers go through its own callback. All observers are registered here
        // before loadData() sends the first request.
        mViewModel.getJobDetailLiveData().observe(this, resource -> resource.handler(new JobDetailLoadCallback(this)));
        mViewModel.getResumeLiveData().observe(this, resource -> resource.handler(JobDetailCallback11Kt.JobDetailCallback11(this)));
        mViewModel.getApplyJobRefreshResumeCheckLiveData().observe(this, resource -> resource.handler(JobDetailCallback15Kt.JobDetailCallback15(this)));
        mViewModel.getApplyJobIsBanLiveData().observe(this, resource -> resource.handler(new JobDetailApplyCheckCallback(this)));
        mViewModel.getApplyJobLiveData().observe(this, resource -> resource.handler(new JobDetailApplyCallback(this)));
        mViewModel.getIMUserIdLiveData().observe(this, resource -> resource.handler(new JobDetailImUserIdCallback(this)));
        mViewModel.getIMChatWithJobLiveData().observe(this, resource -> resource.handler(new JobDetailChatWithJobCallback(this)));
        flVerification = binding.flVerification;
        tvQualificationVerification = binding.tvQualificationVerification;
        tvRealNameVerification = binding.tvRealNameVerification;
        tvOnSiteVerification = binding.tvOnSiteVerification;
        // The savedInstanceState of this initData call is handed to the interest callback.
        mViewModel.getJobInterestLiveData().observe(this, resource -> resource.handler(JobDetailCallback3Kt.JobDetailCallback3(this, savedInstanceState)));
        mViewModel.getCompanyVerificationStatusLiveData().observe(this, resource -> resource.handler(JobDetailCallback20Kt.JobDetailCallback20(this)));
        mViewModel.getSiteVerificationLiveData().observe(this, resource -> resource.handler(JobDetailCallback21Kt.JobDetailCallback21(this)));
        // One StarCallback class serves both requests; the flag is what gets written into
        // mJobDetailBean on success.
        mViewModel.getStarJobLiveData().observe(this, resource -> resource.handler(new StarCallback(true)));
        mViewModel.getUnStarJobLiveData().observe(this, resource -> resource.handler(new StarCallback(false)));
        mViewModel.getChangeResumeLiveData().observe(this, resource -> resource.handler(new ResumeSavedCallback()));
        loadData();
    }

    @Override
    public void loadData() {
        // JobDetailLoadCallback cancels this loading on both success and failure.
        showLoading();
        mViewModel.getJobDetail(String.valueOf(mFrom), mJobId);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        binding.title.tvRight1.setOnClickListener(v -> loadResumeFor(TARGET_APPLY));
        binding.title.ivRight1.setOnClickListener(v -> loadResumeFor(TARGET_CHAT));
        // The company link only works once the job is loaded.
        binding.tvCompanyName.setOnClickListener(v -> {
            if (mJobDetailBean != null) {
                CompanyDetailActivity.skipTo(this, mJobDetailBean.getCompany_id());
            }
        });
        binding.title.ivRight2.setOnClickListener(v -> {
            // Needs a loaded job and a login. The current isIs_star picks the request: a starred
            // job is unstarred, otherwise starred.
            if (mJobDetailBean != null && isLogin()) {
                if (mJobDetailBean.isIs_star()) {
                    mViewModel.unStarJob(mJobDetailBean.getId());
                } else {
                    mViewModel.starJob(mJobDetailBean.getId());
                }
            }
        });
    }

    /** Once the job is loaded: its star, the jobs that may interest the user and the company's badges. */
    public void loadJobExtras() {
        // ivRight2 is made visible here, only after the job has loaded.
        showStar();
        // The three requests go out together, and their answers come back through the observers
        // registered in initData.
        mViewModel.getJobInterest(mJobDetailBean.getId());
        mViewModel.getCompanyVerificationStatus(mJobDetailBean.getCompany_id());
        mViewModel.getSiteVerification(mJobDetailBean.getCompany_id());
    }

    private void showStar() {
        binding.title.ivRight2.setVisibility(View.VISIBLE);
        binding.title.ivRight2.setImageResource(mJobDetailBean.isIs_star() ? com.zendetor.job.R.drawable.collect_select : com.zendetor.job.R.drawable.collect);
    }

    /** 收藏 / 取消收藏 the job. */
    private class StarCallback extends OnCallback<Object> {
        private final boolean star;

        StarCallback(boolean star) {
            this.star = star;
        }

        @Override
        public void onSuccess(Object data) {
            // The bean and icon change only after the server confirms, so a failed request leaves
            // the star as it was.
            mJobDetailBean.setIs_star(star);
            showStar();
            com.blankj.utilcode.util.ToastUtils.showShort(star ? "收藏成功" : "已取消收藏");
        }
    }

    /** 完善简历信息 saved to the resume: the delivery of the checked job goes on. */
    private class ResumeSavedCallback extends OnCallback<Object> {
        @Override
        public void onSuccess(Object data) {
            // Delivery continues with the id kept from the check. This path passes false, while
            // JobDetailApplyCheckCallback passes true.
            mViewModel.applyJob(mApplyJobCheckId, false);
        }
    }

    /** Both delivering and chatting start from the own resume (closed resumes are refused). */
    private void loadResumeFor(int target) {
        // Returns quietly when the job is not loaded or the user is not logged in, so no target is
        // recorded.
        if (mJobDetailBean == null || !isLogin()) {
            return;
        }
        mGetResumeTarget = target;
        showLoading();
        mViewModel.getResume();
    }

    /** Checks the resume completeness before delivering to the job. */
    public void applyJobRefreshResumeCheck(int jobId) {
        // Stored before the request because the check and resume-saved callbacks read it
        // afterwards.
        mApplyJobCheckId = jobId;
        showLoading();
        mViewModel.applyJobRefreshResumeCheck();
    }

    /** Shows the job and, below it, the jobs that may interest the user. */
    public void setJobInfoLayout(Bundle savedInstanceState, JobDetailInterestBean interest) {
        // JobDetailLoadCallback calls this with null for both arguments, so only the job fields
        // are filled and the list stays empty.
        if (mJobDetailBean != null) {
            binding.title.tvTitle.setText(mJobDetailBean.getTitle());
            binding.tvSalary.setText(mJobDetailBean.getSalary());
            // Education and experience share one line joined by " · ", e.g. edu_name 本科 and
            // work_years_name 3-5年 give 本科 · 3-5年.
            binding.tvRequire.setText(mJobDetailBean.getEdu_name() + " · " + mJobDetailBean.getWork_years_name());
            binding.tvWelfare.setText(mJobDetailBean.getWelfare());
            binding.tvAddress.setText(mJobDetailBean.getAddress());
            binding.tvContent.setText(mJobDetailBean.getContent());
            binding.tvCompanyName.setText(mJobDetailBean.getCompany_name());
        }
        // A new adapter is built on every call and replaces the previous one on binding.rl.
        com.zendetor.job.adapter.BinderAdapter adapter = new com.zendetor.job.adapter.BinderAdapter();
        adapter.addItemBinder(JobDetailInterestBean.Items.class, new JobDetailInterestBinder());
        binding.rl.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rl.setAdapter(adapter);
        if (interest != null) {
            adapter.setList(interest.getItems());
            // Tapping a row opens another job detail page for that job, with source -1.
            adapter.setOnItemClickListener((a, v, position) -> skipTo(this, interest.getItems().get(position).getId()));
        }
    }
}
