/*
 * Collects the basic profile for the registration guide and saves it as a resume change. Each
 * field keeps its chosen code or text in a String, where empty means not yet set. Pickers and the
 * name editor fill those fields and their views, and the button validates them in order before
 * sending one ResumeRequest. The view model's upload, resume and change streams are observed
 * before the first resume fetch. A bus event for the end of the guide is also observed so this
 * screen can close with it.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.StoragePermissionUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.List;

import person.register.listeners.ImageRationaleHandler;
import person.register.listeners.InputBasicFinishObserver;
import person.register.listeners.InputBasicInfoObserver1;
import person.register.listeners.InputBasicInfoObserver2;
import person.register.listeners.InputBasicInfoObserver3;
import person.register.listeners.InputBasicPictureSelector;
import person.register.listeners.ReadPermissionRationaleHandler;

/**
 * 注册引导第一步：头像、姓名、性别、出生日期、最高学历、工作经验。保存后进入求职意向
 * (FindWorkTypeActivity)；整个引导结束时随之关闭。
 */
public class InputBasicInfoActivity extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {

    /**
     * Request code for the name editor; onActivityResult only accepts a result carrying this code.
     */
    public static final int REQUEST_NAME = 4;

    /**
     * All fields start empty rather than null, so the checks before saving read empty as not
     * chosen.
     */
    public String mName = "", mGenderCode = "", mBirthday = "", mEduCode = "", mWorkExpsCode = "";
    /**
     * Sent with the save as it stands, empty if no avatar id was set.
     */
    public String mAvatarId = "";

    public static void show(Context context) {
        context.startActivity(new Intent(context, InputBasicInfoActivity.class));
    }

    @Override
    public ActivityBasicPersonInfoBinding getViewBinding() {
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvInfoTitle.setText("完善基本信息");
        binding.tvInfoTitle2.setText("请填写您的基本信息");
        binding.titleInfo.tvRight1.setVisibility(View.GONE);
        binding.avatar.tvInfoAvatar.setText("您的头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.name.tvInfoName.setText("您的姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.gender.tvInfoName.setText("性别");
        binding.gender.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.education.tvInfoName.setText("最高学历");
        binding.education.tvInfoValue.setHint("请选择最高学历");
        binding.jobExperience.tvInfoName.setText("工作经验");
        binding.jobExperience.tvInfoValue.setHint("请选择工作经验");
        // The layout is shared with other guide steps, so the rows and blocks this step does not
        // use are hidden.
        View[] hidden = {binding.expectPosition.cslMenu, binding.expectSalary.cslMenu, binding.jobAddress.cslMenu,
                binding.jobType.cslMenu, binding.jobState.cslMenu, binding.marriage.cslMenu, binding.phone.cslMenu,
                binding.privacy.cslMenu, binding.rlCustom, binding.exp.cslExp};
        for (View view : hidden) view.setVisibility(View.GONE);
        binding.button.setText("下一步");
        mViewModel.getUploadImageLiveData().observe(this, new InputBasicInfoObserver1(this));
        mViewModel.getResumeLiveData().observe(this, new InputBasicInfoObserver2(this));
        mViewModel.getChangeResumeLiveData().observe(this, new InputBasicInfoObserver3(this));
        // The observers are in place before this first fetch of the resume.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getResume();
    }

    /**
     * Shows a single-choice picker over the list, preselects the entry whose code equals current,
     * and passes a non-null choice to picked.
     */
    private void pickOption(String title, List<CodeValueBean> list, String current, OptionPicked picked) {
        OptionPicker picker = getOptionPicker(title);
        picker.setData(list);
        picker.setOnOptionPickedListener((position, item) -> {
            if (item != null) picked.onPicked((CodeValueBean) item);
        });
        // Every match overwrites the default, so the last matching entry wins. An empty current
        // code matches nothing unless some code is empty, which leaves the picker's own default.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(current)) picker.setDefaultPosition(i);
        }
        picker.show();
    }

    /**
     * Lets each field supply its own way of storing the chosen code and label.
     */
    private interface OptionPicked {
        void onPicked(CodeValueBean bean);
    }

    private void onAvatarClick(View view) {
        // When storage access is already granted, the picture chooser opens at once with no
        // banner.
        if (StoragePermissionUtils.hasStoragePermission(getContext())) {
            SelectPhotoUtils.selectPicture(this, new InputBasicPictureSelector(this));
            return;
        }
        // The banner stays up while PermissionX explains and asks, and the result callback hides
        // it whatever the outcome.
        binding.llRequestPermission.setVisibility(View.VISIBLE);
        PermissionX.init(this).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .explainReasonBeforeRequest()
                .onExplainRequestReason(ReadPermissionRationaleHandler.INSTANCE)
                .onForwardToSettings(ImageRationaleHandler.INSTANCE)
                .request((allGranted, granted, denied) -> {
                    binding.llRequestPermission.setVisibility(View.GONE);
                    // Only a full grant opens the chooser; a partial grant or a denial just closes
                    // the banner.
                    if (allGranted) SelectPhotoUtils.selectPicture(this, new InputBasicPictureSelector(this));
                });
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());
        binding.avatar.cslInfoAvatar.setOnClickListener(this::onAvatarClick);
        // The current name is passed so the editor opens with it, and the result returns under
        // REQUEST_NAME.
        binding.name.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "您的姓名", "请输入2-20个汉字或者\"·\"", mName, "请输入姓名", REQUEST_NAME));
        binding.gender.cslMenu.setOnClickListener(v -> pickOption("选择性别", SystemConst.getGenderList(true), mGenderCode, bean -> {
            mGenderCode = bean.getCode();
            binding.gender.tvInfoValue.setText(bean.getValue());
        }));
        binding.birthday.cslMenu.setOnClickListener(v -> {
            // The current birthday is passed so the picker can open on it. The text built from the
            // picked date is both stored and shown.
            DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
            picker.setOnDatePickedListener((year, month, day) -> {
                mBirthday = FormatDateUtils.getTime(year, month, day);
                binding.birthday.tvInfoValue.setText(mBirthday);
            });
            picker.show();
        });
        binding.education.cslMenu.setOnClickListener(v -> pickOption("最高学历", SystemConst.getEduList(true), mEduCode, bean -> {
            mEduCode = bean.getCode();
            binding.education.tvInfoValue.setText(bean.getValue());
        }));
        binding.jobExperience.cslMenu.setOnClickListener(v -> pickOption("工作经验", SystemConst.getWorkExpsList(true), mWorkExpsCode, bean -> {
            mWorkExpsCode = bean.getCode();
            binding.jobExperience.tvInfoValue.setText(bean.getValue());
        }));
        // Checks run in field order and stop at the first failure with one toast, so each tap
        // shows only one message.
        binding.button.setOnClickListener(v -> {
            // isEmpty also covers a null name, which a name-editor result without content can set.
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            // Length counts chars, so a one-character name is rejected and so is a 21-character
            // one.
            if (mName.length() < 2 || mName.length() > 20) {
                ToastUtils.showShort("姓名需为2-20个字符");
                return;
            }
            if (!EditContentActivity.verifyName(mName)) {
                ToastUtils.showShort("姓名需为汉字或者\"·\"");
                return;
            }
            if (TextUtils.isEmpty(mGenderCode)) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(mBirthday)) {
                ToastUtils.showShort("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(mEduCode)) {
                ToastUtils.showShort("请选择最高学历");
                return;
            }
            if (TextUtils.isEmpty(mWorkExpsCode)) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }
            // The loading indicator goes up only after every check has passed.
            showLoading();
            // The two null arguments are left unset by this step.
            mViewModel.changeResume(new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode, mWorkExpsCode, null, null, mAvatarId));
        });
        // LiveEventBus binds the observer to this activity's lifecycle, so it stops when the
        // screen is destroyed.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new InputBasicFinishObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions are needed: another request code, a cancel or a missing intent
        // leaves the name as it was.
        if (requestCode == REQUEST_NAME && resultCode == Activity.RESULT_OK && data != null) {
            // A missing "content" extra gives null, which the save checks catch as an empty name.
            mName = data.getStringExtra("content");
            binding.name.tvInfoValue.setText(mName);
        }
    }
}
