/*
 * Screen that edits a job seeker's resume in one of three modes taken from the TYPE_INFO extra:
 * quick registration, basic information or job intent. initData shows only the rows for the mode,
 * registers LiveData observers and sends the first requests. setListener wires each row to an
 * option picker, a date picker or a child screen, and onActivityResult copies child results back
 * into the m-prefixed fields and the row texts. Those fields are the state shared by the pickers,
 * the child results and the bottom button, which checks the mode's rows in order and sends a
 * single changeResume or updateCustomField call. setListener needs initData to have run first,
 * because it attaches a click listener to the custom-field adapter that initData creates.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.utils.StoragePermissionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.request.PermissionBuilder;

import resume.basic.listeners.AvatarPictureSelector;
import resume.basic.listeners.BasicInfoObserver1;
import resume.basic.listeners.BasicInfoObserver10;
import resume.basic.listeners.BasicInfoObserver2;
import resume.basic.listeners.BasicInfoObserver3;
import resume.basic.listeners.BasicInfoObserver4;
import resume.basic.listeners.BasicInfoObserver5;
import resume.basic.listeners.BasicInfoObserver7;
import resume.basic.listeners.BasicInfoObserver8;
import resume.basic.listeners.CloseClickListener;
import resume.basic.listeners.EndDateClickListener;
import resume.basic.listeners.PhoneEditClickListener;
import resume.basic.listeners.PhoneEditIfEmptyClickListener;
import resume.basic.listeners.SalaryPickClickListener;
import resume.basic.listeners.StartDateClickListener;
import resume.basic.listeners.StoragePermissionRationale;
import resume.basic.listeners.StoragePermissionSettingsRationale;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {

    /**
     * Key of the int extra that selects the mode; skipTo writes it and initData reads it, and a
     * missing extra leaves mType at 0, which matches none of the three mode values.
     */
    public static final String TYPE_INFO = "infoType";
    /**
     * QUICK_REGISTER (1), BASIC_INFO and JOB_INTENT drive both the visibility switch in initData
     * and the validation switch on the bottom button, so the three values must stay distinct.
     */
    public final static int QUICK_REGISTER = 0x01;//极简模式下的注册流程
    public final static int BASIC_INFO = 2;//注册后的完善基本信息
    public final static int JOB_INTENT = 3;//注册后的完善求职意向
    /**
     * Static and mutable, so one value is shared by every instance of this screen in the process.
     */
    public static boolean FAST_REGISTER_SUCCESS = false;
    /**
     * Each request code from here down selects one branch of onActivityResult; a child screen's
     * result is applied only when it comes back with RESULT_OK.
     */
    public final static int REQUEST_NAME = 4;//输入真实姓名
    public final static int REQUEST_POSITION = 5;//选择期望职位
    public final static int REQUEST_ADDRESS = 6;//选择工作地点
    public final static int REQUEST_EXP_COMPANY = 8;//填写公司名称
    public final static int REQUEST_EXP_POSITION = 9;//填写职位名称
    public final static int REQUEST_EXP_CONTENT = 10;//填写工作内容
    public final static int REQUEST_PHONE = 11;//绑定手机号
    public final static int REQUEST_CUSTOM_TEXT = 12;//自定义文本
    /**
     * Read only when a new name comes back, together with the real-name-auth config, to decide
     * whether the user must confirm the change first.
     */
    boolean hasRealName;//是否实名认证过
    BinderAdapter mCustomFieldAdapter;//自定义字段适配器
    /**
     * mSalaryLow and mSalaryHigh are what the requests send (job_salary_from and job_salary_to in
     * job-intent mode); the salary check itself reads the row text instead.
     */
    String mSalaryCode = "", mSalaryLow = "", mSalaryHigh = "";
    /**
     * Codes come from CodeValueBean.getCode; an empty string means nothing picked yet, and
     * getSelectIndex then preselects the first option.
     */
    String mName = "", mGenderCode = "", mBirthday = "", mEduCode = "", mWorkExpsCode = "";
    String mPositionName = "";
    /**
     * Filled from the selectLeftIds and selectRightIds extras of the position chooser; job-intent
     * save sends the right ids as info_category and the left ids as info_subarea.
     */
    String mPositionLeftIds = "";
    String mPositionRightIds = "";
    /**
     * The ids are sent as job_region, while the names are only shown and serve as the
     * required-field check.
     */
    String mJobAddressIds = "";
    String mJobAddressNames = "";
    String mMarriageCode = "";
    /**
     * mJobTypeCode and mJobStateCode go through Integer.parseInt on job-intent save.
     */
    String mPhone = "",mPrivacyCode="",mJobTypeCode="",mJobStateCode="";
    /**
     * Unlike the fields above these start as null; every check on them uses TextUtils.isEmpty,
     * which treats null as empty. mExpStart and mExpEnd hold a full year-month-day string while
     * their rows show only year and month.
     */
    String mExpCompany,mExpPosition,mExpStart,mExpEnd,mExpContent;
    /**
     * Built on basic-info save and kept in this field even when that save sends only the
     * custom-field update.
     */
    ResumeRequest mResumeRequest;//请求更改简历的请求实体
    ResumeBean mResumeBean;
    /**
     * The adapter receives this same list through setList, and a clicked position indexes it
     * directly, so its order must match the adapter's.
     */
    List<CustomerFieldBean> mCustomerFieldBeans;
    /**
     * Stays null until an upload succeeds; basic-info save passes it into ResumeRequest.
     */
    private String mAvatarId;//上传头像后返回的id
    int mType;
    /**
     * Set on each custom-field click before a picker or EditContentActivity opens; the picker
     * callback and the REQUEST_CUSTOM_TEXT result both write to this index, so it must not change
     * in between.
     */
    private int mCustomIndex;//当前点击的自定义字段在列表中的下标

    /**
     * Opens the screen for a result in the given mode; the result comes back to the caller's
     * onActivityResult under code.
     */
    public static void skipTo(BaseActivity activity, int type, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(BasicPersonInfoActivity.TYPE_INFO, type);
        activity.skipIntentForResult(BasicPersonInfoActivity.class, bundle, code);
    }

    /**
     * Fragment variant that builds the same bundle, so the result goes to the fragment instead.
     */
    public static void skipTo(BaseFragment fragment, int type, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(BasicPersonInfoActivity.TYPE_INFO, type);
        fragment.skipIntentForResult(BasicPersonInfoActivity.class, bundle, code);
    }

    /**
     * Left empty because every request is sent from initData according to the mode.
     */
    @Override
    public void loadData() {
    }

    /**
     * 获取字典的字段
     */
    private void getDictDatas() {
        // Only quick registration calls this; the observer is tied to this activity's lifecycle,
        // so it stops receiving values once the screen is destroyed.
        mViewModel.getDict();
        mViewModel.getDictBeanLiveData().observe(this, new BasicInfoObserver10(this));
    }


    /**
     * Shortens a figure by checking for five, then four, then three zeros in a row: "100000" has
     * five and becomes "100K", "150000" has four and becomes "150K", "8000" becomes "8K". replace
     * changes every occurrence, so "10000-20000" becomes "10K-20K". A value with fewer than three
     * zeros in a row, such as "500", gives an empty string.
     */
    final String getSalaryMini(String moneyBig) {
        if (moneyBig.contains("00000"))
            return moneyBig.replace("00000", "00K");
        if (moneyBig.contains("0000"))
            return moneyBig.replace("0000", "0K");
        if (moneyBig.contains("000"))
            return moneyBig.replace("000", "K");
        return "";
    }

    private void selectAlbumPicture() {
        // Both callers reach this only once storage permission is held or has just been granted.
        SelectPhotoUtils.selectPicture(this, new AvatarPictureSelector(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // When there are no extras mType keeps its default of 0 and no case of the switch below
        // runs, leaving only the upload and result observers.
        if (extras != null) mType = extras.getInt(TYPE_INFO);
        // Captions and hints are set for every row in every mode, including rows the switch below
        // hides.
        binding.avatar.tvInfoAvatar.setText("您的头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.expectPosition.tvInfoName.setText("期望职位");
        binding.expectPosition.tvInfoValue.setHint("请选择期望职位");
        binding.expectSalary.tvInfoName.setText("期望薪资");
        binding.expectSalary.tvInfoValue.setHint("请选择期望薪资");
        binding.jobAddress.tvInfoName.setText("工作地点");
        binding.jobAddress.tvInfoValue.setHint("请选择期望工作地点");
        binding.jobType.tvInfoName.setText("工作性质");
        binding.jobType.tvInfoValue.setHint("请选择工作性质");
        binding.jobState.tvInfoName.setText("当前状态");
        binding.jobState.tvInfoValue.setHint("请选择当前状态");
        binding.name.tvInfoName.setText("您的姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.gender.tvInfoName.setText("性别");
        binding.gender.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.education.tvInfoName.setText("最高学历");
        binding.education.tvInfoValue.setHint("请选择最高学历");
        binding.marriage.tvInfoName.setText("婚姻状况");
        binding.marriage.tvInfoValue.setHint("请选择婚姻状况");
        binding.jobExperience.tvInfoName.setText("工作经验");
        binding.jobExperience.tvInfoValue.setHint("请选择工作经验");
        binding.phone.tvInfoName.setText("手机号码");
        binding.phone.tvInfoValue.setHint("请设置手机号");
        binding.privacy.tvInfoName.setText("隐私状态");
        binding.privacy.tvInfoValue.setHint("请选择隐私状态");
        //初始化自定义字段
        mCustomFieldAdapter = new BinderAdapter();
        // Created here before setListener adds the item click listener to it; each
        // CustomerFieldBean item is drawn by CustomFieldEditBinder.
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldEditBinder());
        binding.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlCustom.setAdapter(mCustomFieldAdapter);

        // Each case sets the visibility of every row from avatar to privacy itself, so which rows
        // show depends only on the mode, plus the marital-status config flag in basic-info mode.
        switch (mType) {
            case JOB_INTENT: {
                binding.tvInfoTitle.setText("想找什么样的工作？");
                binding.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");
                //期望职位，期望薪资，工作地点，工作性质，当前状态
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.VISIBLE);
                binding.jobState.cslMenu.setVisibility(View.VISIBLE);
                binding.name.cslMenu.setVisibility(View.GONE);
                binding.gender.cslMenu.setVisibility(View.GONE);
                binding.birthday.cslMenu.setVisibility(View.GONE);
                binding.education.cslMenu.setVisibility(View.GONE);
                binding.marriage.cslMenu.setVisibility(View.GONE);
                binding.jobExperience.cslMenu.setVisibility(View.GONE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);
                //判断完善资料引导开关是否打开
                if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                    binding.button.setText("下一步");
                } else {
                    binding.button.setText("保存");
                    //隐藏标题栏右侧按钮
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);
                }
                MyThemeUtils.setButtonBackground(binding.button);
                //监听简历数据并发送请求
                mViewModel.getResumeLiveData().observe(this, new BasicInfoObserver5(this));
                mViewModel.getResume();
                break;
            }
            case BASIC_INFO: {
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                //头像，姓名，性别，出生日期，最高学历，婚姻状况，工作经验，手机号码，隐私状态(自定义字段放在最底下去)
                binding.avatar.cslInfoAvatar.setVisibility(View.VISIBLE);
                binding.expectPosition.cslMenu.setVisibility(View.GONE);
                binding.expectSalary.cslMenu.setVisibility(View.GONE);
                binding.jobAddress.cslMenu.setVisibility(View.GONE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                // The marital row follows the config flag, and the save check for it runs only
                // while the row is visible.
                if (SystemConst.getConfig().isEnable_show_resume_marital_status()) {
                    binding.marriage.cslMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.marriage.cslMenu.setVisibility(View.GONE);
                }
                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.VISIBLE);
                // Only this mode shows the custom-field list, and on save that visibility decides
                // between updateCustomField and changeResume.
                binding.rlCustom.setVisibility(View.VISIBLE);
                binding.privacy.cslMenu.setVisibility(View.VISIBLE);
                //判断完善资料引导开关是否打开，且来自于注册，那就显示下一步
                if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                    binding.button.setText("下一步");
                } else {
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);
                    binding.button.setText("保存");
                }
                // All four observers are registered before the two requests below; the resume
                // LiveData is observed here too, and the phone result in onActivityResult calls
                // getResume, which feeds it.
                mViewModel.getUserInfoLiveData().observe(this, new BasicInfoObserver1(this));
                mViewModel.getCustomFieldListLiveData().observe(this, new BasicInfoObserver2(this));
                mViewModel.getUpdateCustomFieldLiveData().observe(this, new BasicInfoObserver3(this));
                mViewModel.getResumeLiveData().observe(this, new BasicInfoObserver4(this));
                //发送请求获取自定义字段列表
                mViewModel.getCustomerFieldList();
                mViewModel.getUserInfo();
                break;
            }
            case QUICK_REGISTER: {
                // Quick registration alone narrows the content with a 30dp inset on each side,
                // converted to pixels for the current screen density.
                binding.glLeft.setGuidelineBegin(DensityUtil.dp2px(getContext(),30));
                binding.glRight.setGuidelineEnd(DensityUtil.dp2px(getContext(),30));
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                //极简注册模式，展示：期望职位、期望薪资、工作地点、姓名、性别、出生日期、最高学历、工作经验
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                binding.marriage.cslMenu.setVisibility(View.GONE);//极简模式，婚姻状态不显示
                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);
                //工作经历
                binding.exp.expCompany.tvInfoName.setText("公司名称");
                binding.exp.expCompany.tvInfoValue.setHint("请填写公司名称");
                binding.exp.expPosition.tvInfoName.setText("职位名称");
                binding.exp.expPosition.tvInfoValue.setHint("请填写职位名称");
                binding.exp.expStart.tvInfoName.setText("开始时间");
                binding.exp.expStart.tvInfoValue.setHint("请选择开始时间");
                binding.exp.expEnd.tvInfoName.setText("结束时间");
                binding.exp.expEnd.tvInfoValue.setHint("请选择结束时间");
                binding.exp.expContent.tvInfoName.setText("工作内容");
                binding.exp.expContent.tvInfoValue.setHint("请填写工作内容");
                binding.button.setText("注册");
                // Only this mode loads the dictionary.
                getDictDatas();
                break;
            }
        }
        // Registered in every mode: a successful upload shows the image circle-cropped in the
        // avatar row and keeps its id in mAvatarId for the basic-info save.
        mViewModel.getUploadImageLiveData().observe(this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> uploadImageBeanResource) {
                uploadImageBeanResource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onSuccess(UploadImageBean data) {
                        Glide.with(getContext()).load(data.getUrl()).apply(new RequestOptions().circleCrop()).into(binding.avatar.ivInfoAvatar);
                        mAvatarId = data.getId();
                    }
                });
            }
        });
        //监听简历修改和工作经历添加的结果
        mViewModel.getChangeResumeLiveData().observe(this, new BasicInfoObserver7(this));
        mViewModel.getAddResumeExpLiveData().observe(this, new BasicInfoObserver8(this));
    }


    /**
     * 头像选择
     */
    public void onAvatarClick(View view) {
        // With storage permission already held the album opens at once; otherwise the PermissionX
        // flow below asks for read and write storage first.
        if (StoragePermissionUtils.hasStoragePermission(getContext())) {
            selectAlbumPicture();
        } else {
            // The banner stays visible while the request is pending and is hidden in the callback
            // whatever the outcome.
            binding.llRequestPermission.setVisibility(View.VISIBLE);
            PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // The rationale is shown before the system dialog, and
            // StoragePermissionSettingsRationale handles the case where the user must go to
            // settings.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(StoragePermissionRationale.INSTANCE);
            request.onForwardToSettings(StoragePermissionSettingsRationale.INSTANCE);
            request.request((allGranted, granted, denied) -> {
                binding.llRequestPermission.setVisibility(View.GONE);
                // The album opens only when every requested permission was granted; a partial
                // grant just closes the banner.
                if (allGranted)
                    selectAlbumPicture();
            });
        }
    }


    /**
     * 根据field返回当前自定义内容的值
     *
     * @param fieldId 对应custom_field_1 至 custom_field_10
     * @return 对应的值，如果为不存在就返回空
     */
    public String getCustomFieldValue(String fieldId) {
        // Reads mResumeBean, so that field must be set before the first call; an id outside
        // custom_field_1 to custom_field_10 falls through the switch and returns "".
        String value = "";
        switch (fieldId) {
            case "custom_field_1":
                value = mResumeBean.getCustom_field_1();
                break;
            case "custom_field_2":
                value = mResumeBean.getCustom_field_2();
                break;
            case "custom_field_3":
                value = mResumeBean.getCustom_field_3();
                break;
            case "custom_field_4":
                value = mResumeBean.getCustom_field_4();
                break;
            case "custom_field_5":
                value = mResumeBean.getCustom_field_5();
                break;
            case "custom_field_6":
                value = mResumeBean.getCustom_field_6();
                break;
            case "custom_field_7":
                value = mResumeBean.getCustom_field_7();
                break;
            case "custom_field_8":
                value = mResumeBean.getCustom_field_8();
                break;
            case "custom_field_9":
                value = mResumeBean.getCustom_field_9();
                break;
            case "custom_field_10":
                value = mResumeBean.getCustom_field_10();
                break;
        }
        return value;
    }

    /**
     * 返回当前 code是第几个索引
     *
     * @param code         选择的参数的code
     * @param optionsItems 整体的数组
     */
    public int getSelectIndex(String code, List<CodeValueBean> optionsItems) {
        // Returns the index of the last option whose code equals code, or 0 when none matches:
        // with codes "1","2","3", "2" gives 1 and "" gives 0, so the picker opens on its first
        // entry.
        int index = 0;
        for (int i = 0; i < optionsItems.size(); i++) {
            if (optionsItems.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void setListener() {
        // Each row below either opens an option picker, a date picker or a child screen whose
        // result returns through onActivityResult under the matching request code.
        binding.titleInfo.ivLeft.setOnClickListener(new CloseClickListener(this));
        //头像选择
        binding.avatar.cslInfoAvatar.setOnClickListener(this::onAvatarClick);
        binding.expectPosition.cslMenu.setOnClickListener(v -> {
            // Passes the current left and right ids to the chooser; its result is applied under
            // REQUEST_POSITION.
            MultiChooseActivity.skipTo(this, 1, mPositionLeftIds, mPositionRightIds, REQUEST_POSITION);
        });
        //薪资选择
        binding.expectSalary.cslMenu.setOnClickListener(new SalaryPickClickListener(this));
        //工作地点
        binding.jobAddress.cslMenu.setOnClickListener(v -> {
            // Passes only the current address ids; the result is applied under REQUEST_ADDRESS.
            MultiChooseActivity.skipTo(this, 2, mJobAddressIds, REQUEST_ADDRESS);
        });
        //工作性质选择
        binding.jobType.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> workTypeList = SystemConst.getWorkTypeList();
            workTypeList.remove(0); // "不限" filters lists; a resume's work type is one of the others
            OptionPicker workTypePicker = getOptionPicker("工作性质");
            workTypePicker.setData(workTypeList);
            // The code and the row text are always updated together: save checks read the row
            // text, while the requests send the code.
            workTypePicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mJobTypeCode = data.getCode();
                    binding.jobType.tvInfoValue.setText(data.getValue());
                }
            });
            // The default index is computed against the shortened list, so it points at the entry
            // actually shown.
            workTypePicker.setDefaultPosition(getSelectIndex(mJobTypeCode, workTypeList));
            workTypePicker.show();
        });
        //目前状态选择
        binding.jobState.cslMenu.setOnClickListener(v -> {
            // Same pattern as the work-type picker, but the full list is used, with no entry
            // removed.
            List<CodeValueBean> workStateList = SystemConst.getWorkStateList();
            OptionPicker workStatePicker = getOptionPicker("当前状态");
            workStatePicker.setData(workStateList);
            workStatePicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mJobStateCode = data.getCode();
                    binding.jobState.tvInfoValue.setText(data.getValue());
                }
            });
            workStatePicker.setDefaultPosition(getSelectIndex(mJobStateCode, workStateList));
            workStatePicker.show();
        });
        //姓名输入页
        binding.name.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "您的姓名", "请输入2-20个汉字或者\"·\"", mName, "请输入姓名", REQUEST_NAME));
        //性别选择
        binding.gender.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> genderList = SystemConst.getGenderList(true);
            OptionPicker genderPicker = getOptionPicker("选择性别");
            genderPicker.setData(genderList);
            genderPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mGenderCode = data.getCode();
                    binding.gender.tvInfoValue.setText(data.getValue());
                }
            });
            genderPicker.setDefaultPosition(getSelectIndex(mGenderCode, genderList));
            genderPicker.show();
        });
        //出生日期选择
        binding.birthday.cslMenu.setOnClickListener(v -> {
            // The picker opens at the current mBirthday; the picked date is formatted by
            // FormatDateUtils.getTime and stored in mBirthday, which the birthday check reads.
            DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
            picker.setOnDatePickedListener((year, month, day) -> {
                mBirthday = FormatDateUtils.getTime(year, month, day);
                binding.birthday.tvInfoValue.setText(mBirthday);
            });
            picker.show();
        });
        //最高学历
        binding.education.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> eduList = SystemConst.getEduList(true);
            OptionPicker picker = getOptionPicker("最高学历");
            picker.setData(eduList);
            picker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mEduCode = data.getCode();
                    binding.education.tvInfoValue.setText(data.getValue());
                }
            });
            picker.setDefaultPosition(getSelectIndex(mEduCode, eduList));
            picker.show();
        });
        //婚姻状态
        binding.marriage.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> marriageList = SystemConst.getMarriageList();
            OptionPicker marriagePicker = getOptionPicker("婚姻状况");
            marriagePicker.setData(marriageList);
            marriagePicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mMarriageCode = data.getCode();
                    binding.marriage.tvInfoValue.setText(data.getValue());
                }
            });
            marriagePicker.setDefaultPosition(getSelectIndex(mMarriageCode, marriageList));
            marriagePicker.show();
        });
        //工作经验选择,极简模式有点特殊，就是选择了工作经验后显示其他的信息
        binding.jobExperience.cslMenu.setOnClickListener(v -> {
            // Only quick registration shows the experience sub-form, depending on the code picked
            // here.
            List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
            OptionPicker workExpsPicker = getOptionPicker("工作经验");
            workExpsPicker.setData(workExpsList);
            workExpsPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mWorkExpsCode = data.getCode();
                    binding.jobExperience.tvInfoValue.setText(data.getValue());
                }
                //极简模式下有个展示工作经历的内容
                if (mType == QUICK_REGISTER) {
                    // Codes "0" and "200" hide the sub-form and any other code shows it; a hidden
                    // sub-form also skips every experience check on save, because that check tests
                    // its visibility.
                    if (mWorkExpsCode.equals("0")||mWorkExpsCode.equals("200")) {
                        //不展示工作经历界面
                        binding.exp.cslExp.setVisibility(View.GONE);
                    } else {
                        //展示工作经历界面
                        binding.exp.cslExp.setVisibility(View.VISIBLE);
                    }
                }
            });
            workExpsPicker.setDefaultPosition(getSelectIndex(mWorkExpsCode, workExpsList));
            workExpsPicker.show();
        });
        //手机号绑定
        binding.phone.cslMenu.setOnClickListener(new PhoneEditIfEmptyClickListener(this));
        binding.phone.tvInfoEdit.setOnClickListener(new PhoneEditClickListener(this));
        //自定义字段条目的点击事件
        mCustomFieldAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Records the position before opening anything, because the edit result or picker
            // callback later writes to mCustomerFieldBeans at that index.
            CustomerFieldBean customerFieldBean = (CustomerFieldBean) adapter.getItem(position);
            mCustomIndex = position;
            if (customerFieldBean.isText()) {
                //跳转至输入页面进行输入
                EditContentActivity.skipTo(this, customerFieldBean.getLabel(), "", customerFieldBean.getValue(), "请输入", REQUEST_CUSTOM_TEXT);
            } else {
                // Each option becomes a CodeValueBean whose code and value are both the option
                // text, so getSelectIndex can match the stored value against codes.
                List<CodeValueBean> optionsItems = new ArrayList<>();
                for (String option : customerFieldBean.getOptions()) {
                    optionsItems.add(new CodeValueBean(option, option));
                }
                OptionPicker picker = getOptionPicker(customerFieldBean.getLabel());
                picker.setData(optionsItems);
                picker.setOnOptionPickedListener((pos, item) -> {
                    CodeValueBean choose = (CodeValueBean) item;
                    // The choice is written into the field list and the whole list is handed back
                    // to the adapter to redraw it.
                    mCustomerFieldBeans.get(mCustomIndex).setValue(choose.getValue());
                    mCustomFieldAdapter.setList(mCustomerFieldBeans);
                });
                picker.setDefaultPosition(getSelectIndex(customerFieldBean.getValue(), optionsItems));
                picker.show();
            }
        });
        //隐私状态
        binding.privacy.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> privacyList = SystemConst.getPrivacyList();
            OptionPicker privacyPicker = getOptionPicker("隐私状态");
            privacyPicker.setData(privacyList);
            privacyPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean data = (CodeValueBean) item;
                if (data != null) {
                    mPrivacyCode = data.getCode();
                    binding.privacy.tvInfoValue.setText(data.getValue());
                }
            });
            privacyPicker.setDefaultPosition(getSelectIndex(mPrivacyCode, privacyList));
            privacyPicker.show();
        });

        //极简注册模式
        //公司名称
        binding.exp.expCompany.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "公司名称", "工作所在的公司名称", mExpCompany, "请填写公司名称", REQUEST_EXP_COMPANY));
        //职位名称
        binding.exp.expPosition.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "职位名称", "所作工作的职位名称", mExpPosition, "请填写职位名称", REQUEST_EXP_POSITION));
        //开始时间
        binding.exp.expStart.cslMenu.setOnClickListener(new StartDateClickListener(this));
        //结束时间
        binding.exp.expEnd.cslMenu.setOnClickListener(new EndDateClickListener(this));
        //工作内容
        binding.exp.expContent.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "工作内容", "所作工作的工作内容", mExpContent, "请填写工作内容", REQUEST_EXP_CONTENT));

        //完成按钮
        binding.button.setOnClickListener((v) -> {
            // In every mode the checks run in order, and the first failure shows a toast and
            // returns without sending anything.
            switch (mType) {
                case QUICK_REGISTER: {
                    //极简
                    //判断必填项
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        return;
                    }
                    // The salary check reads the row text, not mSalaryLow or mSalaryHigh.
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        return;
                    }
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        return;
                    }
                    // Length is counted in Java chars, so a two-character name such as "张三" passes
                    // and a 21-character one fails.
                    if (mName.length() < 2 || mName.length() > 20) {
                        ToastUtils.showShort("姓名需为2-20个字符");
                        return;
                    }
                    if (!EditContentActivity.verifyName(mName)) {
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {//这儿为工作经验
                        ToastUtils.showShort("请选择工作经验");
                        return;
                    }
                    // The end-time check reads the row text, while the start-time check reads
                    // mExpStart.
                    if (binding.exp.cslExp.getVisibility() == View.VISIBLE) {
                        //判断极简注册模式下工作经历的所有值
                        if (TextUtils.isEmpty(mExpCompany)) {
                            ToastUtils.showShort("请填写公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(mExpPosition)) {
                            ToastUtils.showShort("请填写职位名称");
                            return;
                        }
                        if (TextUtils.isEmpty(mExpStart)) {
                            ToastUtils.showShort("请选择开始时间");
                            return;
                        }
                        if (TextUtils.isEmpty(getStringByUI(binding.exp.expEnd.tvInfoValue))) {
                            ToastUtils.showShort("请选择结束时间");
                            return;
                        }
                        if (TextUtils.isEmpty(mExpContent)) {
                            ToastUtils.showShort("请填写工作内容");
                            return;
                        }
                    }
                    //进行注册
                    binding.button.setEnabled(false);
                    // The ids go in right-then-left order and the three trailing "0" arguments are
                    // fixed values.
                    mViewModel.changeResume(new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode, mPositionRightIds, mPositionLeftIds, mSalaryLow, mSalaryHigh, mJobAddressIds, mWorkExpsCode, "0", "0", "0"));
                    break;
                }
                case BASIC_INFO: {
                    //基本信息
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        return;
                    }
                    if (mName.length() < 2 || mName.length() > 20) {
                        ToastUtils.showShort("姓名需为2-20个字符");
                        return;
                    }
                    if (!EditContentActivity.verifyName(mName)) {
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        return;
                    }
                    // Marital status is required only when the config flag made its row visible.
                    if (binding.marriage.cslMenu.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getStringByUI(binding.marriage.tvInfoValue))) {
                        ToastUtils.showShort("请选择婚姻状况");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作经验");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))) {
                        ToastUtils.showShort("请绑定手机号");
                        return;
                    }
                    // For each field, a required one with no value gives a toast prefixed "请输入"
                    // for text or "请选择" for options; a text value longer than 50 chars, such as
                    // 51, is rejected.
                    if (binding.rlCustom.getVisibility() == View.VISIBLE) {
                        for (CustomerFieldBean customerFieldBean : mCustomerFieldBeans) {
                            if (customerFieldBean.isRequired()) {
                                if (TextUtils.isEmpty(customerFieldBean.getValue())) {
                                    ToastUtils.showShort((customerFieldBean.isText() ? "请输入" : "请选择") + customerFieldBean.getLabel());
                                    return;
                                }
                            }
                            if (customerFieldBean.isText()) {
                                if (!TextUtils.isEmpty(customerFieldBean.getValue())) {
                                    if (customerFieldBean.getValue().length() > 50) {
                                        ToastUtils.showShort(customerFieldBean.getLabel() + "不能超过50个字");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.privacy.tvInfoValue))) {
                        ToastUtils.showShort("请选择隐私状态");
                        return;
                    }
                    // Built before the branch below, so the request exists in either path.
                    mResumeRequest = new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode, mWorkExpsCode, mMarriageCode, mPrivacyCode, mAvatarId);
                    if (binding.rlCustom.getVisibility() == View.VISIBLE) {
                        // Every custom field goes into the map under its key, including optional
                        // ones left empty.
                        HashMap<String, Object> params = new HashMap<>();
                        //map添加默认的
                        for (CustomerFieldBean customerFieldBean : mCustomerFieldBeans) {
                            params.put(customerFieldBean.getKey(), customerFieldBean.getValue());
                        }
                        LogUtils.v("更新简历中的条目");
                        mViewModel.updateCustomField(params);
                    } else {
                        LogUtils.v("修改简历内容");
                        mViewModel.changeResume(mResumeRequest);
                    }
                    break;
                }
                case JOB_INTENT: {
                    //求职意向
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobType.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作性质");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobState.tvInfoValue))) {
                        ToastUtils.showShort("请选择当前状态");
                        return;
                    }
                    // Keys and values sent for job intent; salary and ids are sent as strings,
                    // work type and state as ints.
                    HashMap<String, Object> values = new HashMap<>();
                    values.put("info_category", mPositionRightIds);
                    values.put("info_subarea", mPositionLeftIds);
                    values.put("job_salary_from", mSalaryLow);
                    values.put("job_salary_to", mSalaryHigh);
                    values.put("job_region", mJobAddressIds);
                    // The code and the text are set together, and every entry the pickers offer
                    // has a numeric code, so the checks above leave parseInt a number.
                    values.put("work_type", Integer.parseInt(mJobTypeCode));
                    values.put("job_instant", Integer.parseInt(mJobStateCode));
                    mViewModel.changeResume(values);
                    break;
                }
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == Activity.RESULT_OK) {
            // The edited text comes back in the "content" extra, as with the other editor results
            // below.
            String content = data.getStringExtra("content");
            LogUtils.d("setListener: " + mType + "\n" + SystemConst.getConfig().getReal_name_auth() + "\n" + hasRealName);
            //开启了实名认证且已实名，姓名有变更时提示
            if (mType == BASIC_INFO && SystemConst.getConfig().getReal_name_auth() && hasRealName && !content.equals(mResumeBean.getName())) {
                DialogUtils.INSTANCE.showMessage(getContext(), "修改手机号", "修改简历姓名会导致实名认证状态丢失，是否确认修改", "确认修改", "取消", () -> {
                    mName = content;
                    binding.name.tvInfoValue.setText(content);
                });
            } else {
                mName = content;
                binding.name.tvInfoValue.setText(content);
            }
        }
        if (requestCode == REQUEST_POSITION && resultCode == Activity.RESULT_OK) {
            // The chosen position names, left ids and right ids come back in one bundle and
            // replace all three fields together.
            Bundle bundle = data.getExtras();
            mPositionName = bundle.getString("selectRightNames");
            mPositionLeftIds = bundle.getString("selectLeftIds");
            mPositionRightIds = bundle.getString("selectRightIds");
            binding.expectPosition.tvInfoValue.setText(mPositionName);
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mJobAddressIds = bundle.getString("selectRightIds");
            mJobAddressNames = bundle.getString("selectRightNames");
            binding.jobAddress.tvInfoValue.setText(mJobAddressNames);
        }
        if (requestCode == REQUEST_EXP_COMPANY && resultCode == Activity.RESULT_OK) {
            mExpCompany = data.getStringExtra("content");
            binding.exp.expCompany.tvInfoValue.setText(mExpCompany);
        }
        if (requestCode == REQUEST_EXP_POSITION && resultCode == Activity.RESULT_OK) {
            mExpPosition = data.getStringExtra("content");
            binding.exp.expPosition.tvInfoValue.setText(mExpPosition);
        }
        if (requestCode == REQUEST_EXP_CONTENT && resultCode == Activity.RESULT_OK) {
            mExpContent = data.getStringExtra("content");
            binding.exp.expContent.tvInfoValue.setText(mExpContent);
        }
        //电话
        if (requestCode == REQUEST_PHONE && resultCode == Activity.RESULT_OK) {
            // After a phone change the resume is fetched again and the result is set to OK so the
            // screen that opened this one can refresh.
            mViewModel.getResume();
            setResult(Activity.RESULT_OK);
        }
        //自定义内容，只需要改变当前列表的数据
        if (requestCode == REQUEST_CUSTOM_TEXT && resultCode == Activity.RESULT_OK) {
            // mCustomIndex still holds the position clicked before the editor opened, so the text
            // lands in that field.
            String customValue = data.getStringExtra("content");
            mCustomerFieldBeans.get(mCustomIndex).setValue(customValue);
            mCustomFieldAdapter.setList(mCustomerFieldBeans);
        }
    }

    @Override
    public ActivityBasicPersonInfoBinding getViewBinding() {
        // Inflates the layout binding used as binding throughout this class.
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 展示结束日期选择列表
     *
     * @param title 标题
     */
    public void showDateEndPicker(String title) {
        DatePicker picker = null;
        // Today's date, from Calendar, which every API level has, bounds the picker.
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added: in March it returns 2 and the picker gets
        // 3. The row shows year and month from getEndTime, while mExpEnd keeps the full date.
        picker = getEndDatePicker(title, mExpEnd, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickedListener((year, month, day) -> {

            binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getEndTime(year, month));
            mExpEnd = FormatDateUtils.getEndTime(year, month, day);
        });
        picker.show();
    }

    /**
     * @param isStart 是否为开始时间
     * @param title   标题
     */
    public void showDatePicker(boolean isStart, String title) {
        // Both the start and end branches use getDatePicker with today's date as the bound, from
        // Calendar as in showDateEndPicker.
        DatePicker picker = null;
        Calendar today = Calendar.getInstance();
        // The start branch fills mExpStart and the start row, the end branch mExpEnd and the end
        // row, both through FormatDateUtils.getTime.
        if (isStart) {
            //开始时间
            picker = getDatePicker(title, mExpStart, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expStart.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpStart = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            picker = getDatePicker(title, mExpEnd, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpEnd = FormatDateUtils.getTime(year, month, day);
            });
        }
        picker.show();
    }

}
