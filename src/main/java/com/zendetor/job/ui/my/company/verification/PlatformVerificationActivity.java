/*
 * Shows the company's platform verification status and lets it apply for verification. loadData()
 * requests both the company and the status; the observers pass the answers on. showStatus() turns
 * the status map into the status text, an optional remark and the visibility of the apply button.
 * Applying only sends the request, and the screen changes when a new status is shown.
 */
package com.zendetor.job.ui.my.company.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Map;

import app.verification.listener.VerificationBackClickListener;
import app.verification.listener.VerificationFirstObserver;
import app.verification.listener.VerificationSecondObserver;
import app.verification.listener.VerificationThirdObserver;

/**
 * Platform verification ("平台核验") of the company: its status as the server keeps it, and the
 * request to be verified. Callbacks: PlatformVerificationStatusCallback (status),
 * PlatformVerificationApplyCallback (apply), PlatformVerificationCompanyCallback (company).
 */
public class PlatformVerificationActivity extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding> {

    public static void skipTo(Activity activity) {
        activity.startActivity(new Intent(activity, PlatformVerificationActivity.class));
    }

    @Override
    public ActivityPlatformVerificationBinding getViewBinding() {
        return ActivityPlatformVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("平台核验");
        mViewModel.getPlatformVerificationLiveData().observe(this, new VerificationFirstObserver(this));
        mViewModel.getApplyPlatformVerificationLiveData().observe(this, new VerificationSecondObserver(this));
        mViewModel.getMyCompanyLiveData().observe(this, new VerificationThirdObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
        mViewModel.getPlatformVerification();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new VerificationBackClickListener(this));
        // The request carries no data; the button is visible only when showStatus allowed
        // applying.
        binding.tvApply.setOnClickListener(v -> mViewModel.applyPlatformVerification());
    }

    /**
     * Shows the status: status 0 none (apply allowed), 1 applied / under review, 2 verified,
     * 3 rejected (apply again); status_text and remark, when sent, are shown as they are.
     */
    void showStatus(Map<String, Object> data) {
        // Starts at 0, so a missing or unreadable status counts as not verified and leaves
        // applying possible.
        int status = 0;
        Object s = data == null ? null : data.get("status");
        // Gson parses numbers in a Map as Double; intValue() turns 2.0 into 2.
        if (s instanceof Number) {
            status = ((Number) s).intValue();
        } else if (s != null) {
            // A string such as "2" or "2.0" becomes 2; any other text leaves the status at 0.
            try {
                status = (int) Double.parseDouble(s.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        String[] names = {"未核验", "核验审核中", "已通过平台核验", "核验未通过"};
        Object text = data == null ? null : data.get("status_text");
        // status_text from the server comes first. Otherwise the name is taken by index, and a
        // status outside 0..3, such as 5, shows empty text.
        binding.tvStatus.setText(text != null ? text.toString() : (status >= 0 && status < names.length ? names[status] : ""));
        Object remark = data == null ? null : data.get("remark");
        binding.tvRemark.setText(remark == null ? "" : remark.toString());
        // Hidden only when no remark is sent; an empty remark still shows as visible.
        binding.tvRemark.setVisibility(remark == null ? View.GONE : View.VISIBLE);
        // Applying is offered only for 0 and 3; for example, status 1 hides the button.
        boolean canApply = status == 0 || status == 3;
        binding.tvApply.setVisibility(canApply ? View.VISIBLE : View.GONE);
    }
}
