/*
 * Shows a company's homepage and the jobs it is hiring for. Callers open it through the static
 * skipTo overloads or through Companion, which all build the same intent. initData reads the
 * company id, sets up the title bar and registers observers, and then loadData requests the
 * details and the job list. CompanyCallback fills the page through showCompany, JobsCallback
 * rebuilds the job rows through showJobs, and SubscribeCallback updates the title button once a
 * subscribe request succeeds. mVideoUrl is set while showing the company and links the video
 * button to VideoActivity.
 */
package com.zendetor.job.ui.person.company.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.databinding.ActivityCompanyDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.video.VideoActivity;
import com.zendetor.job.utils.DensityUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A company's homepage for job seekers: logo, name, category and scale, welfare, address, intro,
 * intro video (played in {@link VideoActivity}), album and the jobs it is hiring for; a job seeker
 * subscribes to the company from the title bar.
 */
public class CompanyDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyDetailBinding> {

    /**
     * These are the intent extra names, and intent always writes all three.
     */
    public static final String COMPANY_ID = "companyId";
    public static final String FROM = "from";
    /** True when a company looks at its own homepage (from "my"). */
    public static final String IS_SELF = "isSelf";

    /**
     * A single shared instance; each of its methods calls the static overload with the same
     * arguments.
     */
    public static final Companion Companion = new Companion();

    /**
     * Read once from the intent in initData and used for every request on this screen. It is 0
     * when the extra is missing.
     */
    private int mCompanyId;
    /**
     * Null until a company with a url= entry is shown. The video button reads it when tapped.
     */
    private String mVideoUrl;

    public static void skipTo(Context context, int companyId) {
        // -1 means no from value. For example, skipTo(ctx, 7) opens company 7 with from -1 and
        // isSelf false.
        skipTo(context, companyId, -1);
    }

    public static void skipTo(Context context, int companyId, int from) {
        context.startActivity(intent(context, companyId, from, false));
    }

    public static void skipTo(Context context, int companyId, boolean isSelf) {
        context.startActivity(intent(context, companyId, -1, isSelf));
    }

    public static void skipTo(Fragment fragment, int companyId, int from) {
        // The fragment starts the activity itself and supplies the context for the intent.
        fragment.startActivity(intent(fragment.getContext(), companyId, from, false));
    }

    /** From outside an activity (push messages, links): opens in a new task. */
    public static void skipToNewTask(Context context, int companyId) {
        Intent intent = intent(context, companyId, -1, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, int companyId, int from, boolean isSelf) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra(COMPANY_ID, companyId);
        intent.putExtra(FROM, from);
        intent.putExtra(IS_SELF, isSelf);
        return intent;
    }

    /** The Kotlin-style entry point the Java callers use: CompanyDetailActivity.Companion.skipTo(...). */
    public static final class Companion {
        public void skipTo(Context context, int companyId) {
            CompanyDetailActivity.skipTo(context, companyId);
        }

        public void skipTo(Context context, int companyId, int from) {
            CompanyDetailActivity.skipTo(context, companyId, from);
        }

        public void skipTo(Context context, int companyId, boolean isSelf) {
            CompanyDetailActivity.skipTo(context, companyId, isSelf);
        }

        public void skipTo(Fragment fragment, int companyId, int from) {
            CompanyDetailActivity.skipTo(fragment, companyId, from);
        }

        public void skipToNewTask(Context context, int companyId) {
            CompanyDetailActivity.skipToNewTask(context, companyId);
        }
    }

    @Override
    public ActivityCompanyDetailBinding getViewBinding() {
        return ActivityCompanyDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCompanyId = getIntent().getIntExtra(COMPANY_ID, 0);
        binding.titleCompany.tvTitle.setText("公司主页");
        binding.titleCompany.tvRight1.setText("订阅");
        // The subscribe button shows only for a logged-in account that is not a company account;
        // otherwise it is GONE.
        binding.titleCompany.tvRight1.setVisibility(isLogin() && !isCompanyAccount() ? View.VISIBLE : View.GONE);
        // Observers are registered before loadData so each reply reaches its callback. A new
        // callback object is made for each result.
        mViewModel.getSubscribeCompanyLiveData().observe(this, r -> r.handler(new SubscribeCallback()));
        mViewModel.getCompanyDetailLiveData().observe(this, r -> r.handler(new CompanyCallback()));
        mViewModel.getCompanyDetailJobsLiveData().observe(this, r -> r.handler(new JobsCallback()));
        loadData();
    }

    @Override
    public void loadData() {
        // Details and jobs are two separate requests. They may arrive in either order, since each
        // one fills its own views.
        mViewModel.getCompanyDetail(mCompanyId);
        mViewModel.getCompanyDetailJobs(mCompanyId);
    }

    @Override
    public void setListener() {
        binding.titleCompany.ivLeft.setOnClickListener(v -> finish());
        binding.tvVideo.setOnClickListener(v -> VideoActivity.skipTo(this, mVideoUrl));
        binding.titleCompany.tvRight1.setOnClickListener(v -> {
            // Each tap sends a subscribe request with subscribe set to true for mCompanyId.
            SubscribeCompanyRequest request = new SubscribeCompanyRequest();
            request.setCompany_id(mCompanyId);
            request.setSubscribe(true);
            mViewModel.subscribeCompany(request);
        });
    }

    void showCompany(CompanyBean c) {
        // With a short name, e.g. name "Acme Ltd" and short name "Acme", the title reads "Acme
        // Ltd（Acme）". Without one, it is the full name alone.
        binding.tvName.setText(TextUtils.isEmpty(c.getShort_name()) ? c.getName() : c.getName() + "（" + c.getShort_name() + "）");
        List<String> info = new ArrayList<>();
        // Category name and scale are joined with " · ", e.g. "IT · 100-499". Missing parts are
        // skipped, and with neither part the line is empty.
        if (c.getCategory() != null && !TextUtils.isEmpty(c.getCategory().getName())) info.add(c.getCategory().getName());
        if (!TextUtils.isEmpty(c.getScale_value())) info.add(c.getScale_value());
        binding.tvInfo.setText(TextUtils.join(" · ", info));
        // Welfare items are joined with two spaces, and a null list clears the text.
        binding.tvWelfare.setText(c.getWelfare_value() == null ? "" : TextUtils.join("  ", c.getWelfare_value()));
        binding.tvAddress.setText(TextUtils.isEmpty(c.getAddress()) ? "" : "地址：" + c.getAddress());
        binding.tvIntro.setText(TextUtils.isEmpty(c.getIntro()) ? "暂无介绍" : c.getIntro());
        // Without a logo URL, the image view is left untouched.
        if (c.getLogo() != null && !TextUtils.isEmpty(c.getLogo().getUrl())) {
            Glide.with(this).load(c.getLogo().getUrl()).into(binding.ivLogo);
        }
        // Reset first so that reloading a company without a video hides the button instead of
        // keeping the old link.
        mVideoUrl = null;
        if (c.getDefault_video() != null) {
            // default_video is a URL-encoded "key=value&key=value" string carrying the cover and url
            for (String pair : URLDecoder.decode(c.getDefault_video()).split("&")) {
                if (pair.startsWith("url=")) mVideoUrl = pair.substring(4);
            }
        }
        binding.tvVideo.setVisibility(TextUtils.isEmpty(mVideoUrl) ? View.GONE : View.VISIBLE);
        // Old photos are removed first so a reload does not add them twice.
        binding.llAlbum.removeAllViews();
        List<CompanyBean.ElegantDemeanour> album = c.getElegantDemeanour();
        binding.tvAlbumTitle.setVisibility(album == null || album.isEmpty() ? View.GONE : View.VISIBLE);
        if (album != null) {
            // 96dp is converted to pixels once before the loop. Each photo is then a
            // center-cropped square of that size with an 8dp end margin.
            int size = DensityUtil.dp2px(this, 96f);
            for (CompanyBean.ElegantDemeanour photo : album) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginEnd(DensityUtil.dp2px(this, 8f));
                binding.llAlbum.addView(iv, lp);
                Glide.with(this).load(photo.getUrl()).into(iv);
            }
        }
    }

    void showJobs(JobBean data) {
        // Rows are rebuilt from scratch on every reply.
        binding.llJobs.removeAllViews();
        // Null data or null items count as no jobs, so the loop is skipped and tvNoJob is shown.
        List<JobBean.Items> jobs = data == null || data.getItems() == null ? new ArrayList<>() : data.getItems();
        int pad = DensityUtil.dp2px(this, 12f);
        for (JobBean.Items job : jobs) {
            TextView row = new TextView(this);
            row.setText(job.getTitle());
            row.setTextSize(15);
            row.setPadding(0, pad, 0, pad);
            // Each lambda captures its own job, so a row opens the job it shows.
            row.setOnClickListener(v -> JobDetailActivity.skipTo(this, job.getId()));
            binding.llJobs.addView(row);
        }
        binding.tvNoJob.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The company's homepage data; a failure (e.g. no such company) is toasted and the screen closed. */
    class CompanyCallback extends OnCallback<CompanyBean> {
        @Override
        public void onSuccess(CompanyBean data) {
            // Null data leaves the page as it was.
            if (data != null) {
                showCompany(data);
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // super handles the message first, then finish closes the screen.
            super.onFailure(code, msg);
            finish();
        }
    }

    /** 订阅 the company: it joins the user's subscriptions. */
    class SubscribeCallback extends OnCallback<Object> {
        @Override
        public void onSuccess(Object data) {
            binding.titleCompany.tvRight1.setText("已订阅");
            ToastUtils.showShort("订阅成功");
        }
    }

    /** The jobs the company is hiring for. */
    class JobsCallback extends OnCallback<JobBean> {
        @Override
        public void onSuccess(JobBean data) {
            // Null data is handled inside showJobs.
            showJobs(data);
        }
    }
}
