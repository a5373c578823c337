/*
 * Collects the kind of job the user wants (position, work place, salary, work type and current
 * status) and submits it as one resume change through MainViewModel. Position and place come back
 * from MultiChooseActivity through onActivityResult under request codes 5 and 6. Work type and
 * status come from option pickers built over SystemConst lists, and each pick stores its code in a
 * field and its text in the row. The static mFromType is set by show before launch, picks the
 * button label in initData, and is read and reset by FindWorkTypeCallback.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import person.register.listeners.FindWorkTypeObserver1;
import person.register.listeners.SalaryPickClickListener;
import person.register.listeners.FindWorkTypeObserver2;
import person.register.listeners.FindWorkTypeFinishObserver;

import java.util.HashMap;
import java.util.List;

public class FindWorkTypeActivity extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding> {

    /**
     * Static, so every instance shares it and it keeps its value between launches until
     * FindWorkTypeCallback resets it to 0. A value of 0 gives the "下一步" label, and any other value
     * gives "保存".
     */
    static int mFromType = 0;

    String mPositionName = "";  //期望职位
    /**
     * Left and right id strings are kept as MultiChooseActivity returns them in its selectLeftIds
     * and selectRightIds extras, and are passed back to it to preselect the current choice.
     */
    String mPositionLeftIds = "";
    String mPositionRightIds = "";
    String mJobTypeCode = "";  //工作性质
    String mJobStateCode = "";  //当前状态
    String mSalaryLow = "";  //薪资下限
    String mSalaryHigh = "";  //薪资上限
    String mJobAddressIds = "";
    String mJobAddressNames = "";
    String mSalaryCode = "";


    public static void show(Context context) {
        show(context, 0);
    }

    /**
     * The Intent carries no extras, so fromType is stored in the static field before the activity
     * starts, and initData reads it from there.
     */
    public static void show(Context context, int fromType) {
        mFromType = fromType;
        Intent intent = new Intent(context, FindWorkTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityFindWorkTypeBinding getViewBinding() {
        return ActivityFindWorkTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeTitle.tvInfoTitle.setText("想找什么样的工作？");
        binding.includeTitle.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");

        binding.expectedPosition.tvInfoName.setText("期望职位");
        binding.expectedPosition.tvInfoValue.setHint("请选择期望职位");

        binding.workAddress.tvInfoName.setText("工作地点");
        binding.workAddress.tvInfoValue.setHint("请选择期望工作地点");

        binding.expectedSalary.tvInfoName.setText("期望薪资");
        binding.expectedSalary.tvInfoValue.setHint("请选择期望薪资");

        binding.workQuality.tvInfoName.setText("工作性质");
        binding.workQuality.tvInfoValue.setHint("请选择期望薪资");

        binding.currentStatus.tvInfoName.setText("当前状态");
        binding.currentStatus.tvInfoValue.setHint("请选择期望薪资");

        //是否为编辑页面
        if (mFromType == 0) {
            binding.button.setText("下一步");
        } else {
            binding.button.setText("保存");
        }
        // getResume is requested before the resume LiveData observer is attached. LiveData still
        // hands the latest value to an observer once it becomes active, so a value posted in
        // between is not lost.
        mViewModel.getChangeResumeLiveData().observe(this, new FindWorkTypeObserver1(this));
        mViewModel.getResume();
        mViewModel.getResumeLiveData().observe(this, new FindWorkTypeObserver2(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 matches the position chooser opened in setListener. Only a RESULT_OK
        // reply overwrites the stored name and ids.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mPositionName = bundle.getString("selectRightNames");
            mPositionLeftIds = bundle.getString("selectLeftIds");
            mPositionRightIds = bundle.getString("selectRightIds");
            binding.expectedPosition.tvInfoValue.setText(mPositionName);
        }
        // Request code 6 is the work-place chooser, and only its right-side ids and names are
        // kept.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mJobAddressIds = bundle.getString("selectRightIds");
            mJobAddressNames = bundle.getString("selectRightNames");
            binding.workAddress.tvInfoValue.setText(mJobAddressNames);
        }

    }

    @Override
    public void setListener() {
        //关闭页面
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //下一步
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未添加期望职位
                if (TextUtils.isEmpty(mPositionName)) {
                    ToastUtils.showShort("请选择期望职位");
                    return;
                }
                //未添加期望薪资
                if (TextUtils.isEmpty(getStringByUI(binding.expectedSalary.tvInfoValue))) {
                    ToastUtils.showShort("请选择期望薪资");
                    return;
                }
                //未添加工作地点
                if (TextUtils.isEmpty(mJobAddressNames)) {
                    ToastUtils.showShort("请选择期望工作地点");
                    return;
                }
                //未添加工作性质
                if (TextUtils.isEmpty(getStringByUI(binding.workQuality.tvInfoValue))) {
                    ToastUtils.showShort("请选择工作性质");
                    return;
                }
                //未添加当前状态
                if (TextUtils.isEmpty(getStringByUI(binding.currentStatus.tvInfoValue))) {
                    ToastUtils.showShort("请选择当前状态");
                    return;
                }
                // Right ids go under info_category and left ids under info_subarea. work_type and
                // job_instant are sent as integers, so both picked codes must be numeric strings,
                // or Integer.parseInt throws NumberFormatException.
                HashMap<String, Object> params = new HashMap<>();
                //期望职位
                params.put("info_category", mPositionRightIds);
                //期望分区
                params.put("info_subarea", mPositionLeftIds);
                //最小薪资
                params.put("job_salary_from", mSalaryLow);
                //最大薪资
                params.put("job_salary_to", mSalaryHigh);
                //工作地点
                params.put("job_region", mJobAddressIds);
                //工作性质
                params.put("work_type", Integer.parseInt(mJobTypeCode));
                //当前状态
                params.put("job_instant", Integer.parseInt(mJobStateCode));

                // FindWorkTypeCallback hides this indicator again by calling cancelLoading in
                // onCompleted.
                mViewModel.changeResume(params);
                showLoading();
            }
        });

        //选择期望职位
        binding.expectedPosition.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooser type 1 gets the current left and right ids for preselection, and its
                // reply arrives in onActivityResult under request code 5.
                MultiChooseActivity.skipTo(FindWorkTypeActivity.this, 1, mPositionLeftIds, mPositionRightIds, 5);
            }
        });

        //选择期望地点
        binding.workAddress.cslMenu.setOnClickListener(view -> {
            // Chooser type 2 gets only the right-side place ids, and its reply arrives under
            // request code 6.
            MultiChooseActivity.skipTo(this, 2, mJobAddressIds, 6);
        });

        //选择期望薪资
        binding.expectedSalary.cslMenu.setOnClickListener(new SalaryPickClickListener(this));

        //选择工作性质
        binding.workQuality.cslMenu.setOnClickListener(view -> {
            List<CodeValueBean> jobTypeList = SystemConst.getWorkTypeList();
            jobTypeList.remove(0); // "不限" filters lists; a resume's work type is one of the others
            OptionPicker picker = getOptionPicker("工作性质");
            picker.setData(jobTypeList);
            picker.setOnOptionPickedListener((int position, Object object) -> {
                CodeValueBean codeValue = (CodeValueBean) object;
                mJobTypeCode = codeValue.getCode();
                binding.workQuality.tvInfoValue.setText(codeValue.getValue());
            });
            // Preselects the row of the stored code. It falls back to row 0 when nothing has been
            // picked yet or the code is not in the list.
            picker.setDefaultPosition(getSelectIndex(mJobTypeCode, jobTypeList));
            picker.show();
        });

        //选择当前状态
        binding.currentStatus.cslMenu.setOnClickListener(view -> {
            // Unlike the work-type picker, this one shows the status list whole, with no entry
            // removed.
            List<CodeValueBean> jobStateList = SystemConst.getWorkStateList();
            OptionPicker picker = getOptionPicker("当前状态");
            picker.setData(jobStateList);
            picker.setOnOptionPickedListener((int position, Object object) -> {
                CodeValueBean codeValue = (CodeValueBean) object;
                mJobStateCode = codeValue.getCode();
                binding.currentStatus.tvInfoValue.setText(codeValue.getValue());
            });
            picker.setDefaultPosition(getSelectIndex(mJobStateCode, jobStateList));
            picker.show();
        });

        //监听注册成功结束流程事件
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new FindWorkTypeFinishObserver(this));
    }

    /**
     * Scans the whole list and keeps the last index whose code equals the given one, returning 0
     * when nothing matches. For example, code "2" over codes ["1","2","3"] gives 1, and an empty
     * code gives 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * The zero-run checks go longest first, so each value matches only one rule, and replace
     * changes every occurrence. "100000" becomes "100K", "10000" becomes "10K", "5000" becomes
     * "5K", "3000-5000" becomes "3K-5K", and anything without "000" becomes "".
     */
    final String getSalaryMini(String value) {
        if (value.contains("00000")) {
            return value.replace("00000", "00K");
        } else if (value.contains("0000")) {
            return value.replace("0000", "0K");
        } else if (value.contains("000")) {
            return value.replace("000", "K");
        } else {
            return "";
        }
    }
}
