/*
 * Runs the licence step of the company register guide. On start it observes three view-model
 * streams (the company record, the image upload and the company change) and the guide's end event,
 * then fetches the company. mLicenceId is the only state the submit needs. showLicence sets it
 * either from a certificate already on file or from a fresh upload, and the button will not submit
 * while it is empty.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.company.register.listener.AuthenticationFinishObserver;
import app.company.register.listener.AuthenticationResourceObserver1;
import app.company.register.listener.AuthenticationResourceObserver2;
import app.company.register.listener.AuthenticationResourceObserver3;

/**
 * Company register guide: the business licence. Tapping the picture picks an image, which is
 * uploaded at once; submitting saves its id as the company's certificate and goes on to the
 * contact step.
 */
public class CompanyAuthenticationActivity extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding> {

    /** Images picked and waiting for upload; only the first one is uploaded. */
    public ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
    /**
     * The record from the last fetch; null until that fetch returns, and only its id is used.
     */
    CompanyBean mCompanyBean;
    /**
     * Id of the licence picture to submit; empty until showLicence runs.
     */
    String mLicenceId;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyAuthenticationActivity.class));
    }

    @Override
    public ActivityCompanyAuthenticationBinding getViewBinding() {
        return ActivityCompanyAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        binding.includeTitle.tvInfoTitle.setText("企业认证");
        binding.includeTitle.tvInfoTitle2.setText("上传营业执照，认证后可发布职位");
        // Observing with this ties each observer to the activity's lifecycle, so results stop
        // arriving once the activity is destroyed.
        mViewModel.getMyCompanyLiveData().observe(this, new AuthenticationResourceObserver1(this));
        mViewModel.getUploadImageLiveData().observe(this, new AuthenticationResourceObserver2(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new AuthenticationResourceObserver3(this));
        // CompanyContractActivity posts this event from finishGuide when the guide ends.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new AuthenticationFinishObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    public void uploadImage() {
        // An empty list does nothing; only index 0 is uploaded, so any further picks are ignored.
        if (mPreUploadPhotoList != null && mPreUploadPhotoList.size() > 0) {
            showLoading("上传中...");
            // AuthenticationUploadImageCallback hides this loading once the upload succeeds.
            mViewModel.uploadImage(false, new File(mPreUploadPhotoList.get(0).getAvailablePath()));
        }
    }

    /** Shows the licence picture and keeps its id for the submit. */
    void showLicence(String id, String url) {
        mLicenceId = id;
        // Glide is tied to the activity, so the load stops when the activity is destroyed.
        Glide.with(this).load(url).into(binding.ivLicence);
        binding.tvLicenceTips.setText("点击更换营业执照");
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());
        binding.ivLicence.setOnClickListener(new AuthenticationLicenceClickListener(this));
        binding.button.setOnClickListener(v -> {
            // The submit is blocked until a licence exists, either from the server record or from
            // a new upload.
            if (TextUtils.isEmpty(mLicenceId)) {
                ToastUtils.showShort("请上传营业执照");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // Before the company has been fetched, the map carries no id.
            if (mCompanyBean != null) map.put("id", mCompanyBean.getId());
            map.put("certificate_id", mLicenceId);
            // AuthenticationSaveCallback hides this loading once the save succeeds.
            showLoading();
            mViewModel.changeCompanyInfo(map);
        });
    }
}
