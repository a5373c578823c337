/*
 * Opens in one of two modes chosen by the IS_PERSON extra. Job mode stores the job and company ids
 * and shows the job title and company; person mode stores the resume id and shows the name with a
 * joined line of gender, age, education and experience. initData then watches the report and
 * user-info results and asks for the user's info to prefill the contact fields. submit checks the
 * form and sends all three ids with report(), so the ids of the other mode stay 0.
 */
package com.zendetor.job.ui.person.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.ui.MainViewModel;

import app.ui.report.listener.ReportCloseClickListener;
import app.ui.report.listener.ReportResultObserver;
import app.ui.report.listener.ReportSecondObserver;
import app.ui.report.listener.ReportTouchListener;

/**
 * 举报: report a job (and its company) from the job seeker's chat, or a person (resume) from the
 * company's chat; reason, description and contact are sent with report().
 */
public class ReportActivity extends BaseActivity<MainViewModel, ActivityReportBinding> {

    private static final String IS_PERSON = "is_person";
    private static final String JOB_TITLE = "job_title";
    private static final String JOB_ID = "job_id";
    private static final String COMPANY_NAME = "company_name";
    private static final String COMPANY_ID = "company_id";
    private static final String RESUME_ID = "resume_id";
    private static final String NAME = "name";
    private static final String GENDER = "gender";
    private static final String AGE = "age";
    private static final String EDU = "edu";
    private static final String WORK_EXP = "work_exp";

    private int mJobId;
    private int mCompanyId;
    private int mResumeId;

    /** Report a job and its company. */
    public static void skipTo(Activity activity, String jobTitle, int jobId, String companyName, int companyId) {
        // The person-only extras are never set here, and IS_PERSON false selects job mode.
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra(IS_PERSON, false);
        intent.putExtra(JOB_TITLE, jobTitle);
        intent.putExtra(JOB_ID, jobId);
        intent.putExtra(COMPANY_NAME, companyName);
        intent.putExtra(COMPANY_ID, companyId);
        activity.startActivity(intent);
    }

    /** Report a person by resume; gender 1 man, 2 woman, 0 unknown. */
    public static void skipToPerson(Activity activity, int resumeId, String name, int gender, int age,
                                    String edu, String workExp) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra(IS_PERSON, true);
        intent.putExtra(RESUME_ID, resumeId);
        intent.putExtra(NAME, name);
        intent.putExtra(GENDER, gender);
        intent.putExtra(AGE, age);
        intent.putExtra(EDU, edu);
        intent.putExtra(WORK_EXP, workExp);
        activity.startActivity(intent);
    }

    @Override
    public ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        binding.title.tvTitle.setText("举报");
        // A missing IS_PERSON reads as false, so an intent without it opens job mode.
        if (intent.getBooleanExtra(IS_PERSON, false)) {
            mResumeId = intent.getIntExtra(RESUME_ID, 0);
            binding.tvReportTarget.setText("举报对象：" + nonNull(intent.getStringExtra(NAME)));
            StringBuilder info = new StringBuilder();
            int gender = intent.getIntExtra(GENDER, 0);
            // Example: gender 1, age 25, a set edu and an empty work experience give "男 | 25岁 | "
            // followed by the edu text; empty parts add no separator.
            append(info, gender == 1 ? "男" : gender == 2 ? "女" : "");
            int age = intent.getIntExtra(AGE, 0);
            // An age of 0 or less is left out.
            append(info, age > 0 ? age + "岁" : "");
            append(info, intent.getStringExtra(EDU));
            append(info, intent.getStringExtra(WORK_EXP));
            binding.tvReportTargetInfo.setText(info);
            // The line is hidden when every part was empty.
            binding.tvReportTargetInfo.setVisibility(info.length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mJobId = intent.getIntExtra(JOB_ID, 0);
            mCompanyId = intent.getIntExtra(COMPANY_ID, 0);
            binding.tvReportTarget.setText("举报职位：" + nonNull(intent.getStringExtra(JOB_TITLE)));
            String companyName = intent.getStringExtra(COMPANY_NAME);
            binding.tvReportTargetInfo.setText(nonNull(companyName));
            // The line is hidden when the company name is null or empty.
            binding.tvReportTargetInfo.setVisibility(TextUtils.isEmpty(companyName) ? View.GONE : View.VISIBLE);
        }
        // ReportResultObserver handles the report reply, and ReportSecondObserver handles the user
        // info used for the contact fields.
        mViewModel.getReportLiveData().observe(this, new ReportResultObserver(this));
        mViewModel.getUserInfoLiveData().observe(this, new ReportSecondObserver(this));
        loadData();
    }

    /** The user's own name and phone fill the contact fields. */
    @Override
    public void loadData() {
        mViewModel.getUserInfo();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ReportCloseClickListener(this));
        binding.svReport.setOnTouchListener(new ReportTouchListener(this));
        binding.btSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // NO_ID means no reason radio button is checked.
        int checked = binding.rgReportType.getCheckedRadioButtonId();
        // Checks run in the order reason, description, phone; the first failure toasts and stops
        // the submit.
        if (checked == View.NO_ID) {
            toast("请选择举报原因");
            return;
        }
        String content = getStringByUI(binding.etReportDesc);
        if (TextUtils.isEmpty(content)) {
            toast("请描述举报原因");
            return;
        }
        // The phone is required but the contact name is not, so an empty name is still sent.
        String phone = getStringByUI(binding.etReportPhone);
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系电话");
            return;
        }
        // The reason sent is the checked button's visible text, not its id.
        String type = ((RadioButton) findViewById(checked)).getText().toString();
        mViewModel.report(mJobId, mCompanyId, mResumeId, type, content,
                getStringByUI(binding.etReportName), phone);
    }

    /**
     * Keeps null extras from showing as the text "null" when concatenated.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Appends a non-empty part, with " | " before it unless the builder is still empty; null or
     * empty parts are skipped.
     */
    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(part);
        }
    }
}
