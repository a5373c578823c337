/*
 * Edits one education entry of the user's résumé: school, degree, major, start date and end date.
 * School and major text come back from EditContentActivity through onActivityResult, the degree
 * comes from an option picker, and the dates come from date pickers that set mStartTime and
 * mEndTime. The submit button validates these values, then calls addResumeEdu when mEducations is
 * null or changeResumeEdu with its id otherwise. The results arrive through observers registered
 * in initData. loadData runs again on every onResume and hands the fetched résumé to
 * EducateExperiencedObserver11.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.blankj.utilcode.util.TimeUtils;

import java.time.LocalDate;
import person.register.listeners.EducateExperiencedFinishObserver;
import person.register.listeners.EducateExperiencedObserver1;
import person.register.listeners.EducateExperiencedObserver11;
import person.register.listeners.EducateExperiencedObserver2;
import java.util.List;

public class EducateExperiencedActivity extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding> {


    /**
     * An empty value means no degree is chosen. Submit rejects an empty value and otherwise parses
     * it with Integer.parseInt, so any non-empty value must be numeric.
     */
    public String degreeCode = "";


    public static void show(Context context) {
        Intent intent = new Intent(context, EducateExperiencedActivity.class);
        context.startActivity(intent);
    }

    /**
     * A null value means submit creates a new entry instead of changing an existing one; nothing
     * in this file assigns it.
     */
    ResumeBean.Educations mEducations;

    /**
     * These hold the full year-month-day dates used for submitting and for compareTime, while the
     * labels show only year and month.
     */
    String mStartTime;
    String mEndTime;

    /**
     * Returns true and shows tip when the start is not strictly before the end, so equal dates are
     * rejected too. Both dates get a midnight time suffix before string2Millis parses them. A null
     * end date returns false.
     */
    public boolean compareTime(String mStartTime, String mEndTime, String tip) {

        if (mEndTime != null) {
            if (TimeUtils.string2Millis(mStartTime + " 00:00:00") >= TimeUtils.string2Millis(mEndTime + " 00:00:00")) {
                ToastUtils.showShort(tip);
                return true;
            }
        }

        return false;
    }

    /**
     * The loop does not stop at a match, so with duplicate codes the last one wins, and an empty
     * code or no match gives 0. For example, code "3" in codes "1","3","5" gives index 1.
     */
    public int getSelectIndex(String code,List<CodeValueBean> data){
        if (TextUtils.isEmpty(code)){
            return 0;
        }
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCode().equals(code)){
                index = i;
            }
        }
        return index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("教育经历");
        binding.includeTitle.tvInfoTitle2.setHint("详细的教育经历能为简历加分哦");

        binding.school.tvInfoName.setText("学校");
        binding.school.tvInfoValue.setHint("请填写学校名称");

        binding.degree.tvInfoName.setText("学历");
        binding.degree.tvInfoValue.setHint("请选择学历");

        binding.expertise.tvInfoName.setText("专业");
        binding.expertise.tvInfoValue.setHint("请填写所学专业");

        binding.joinSchoolTime.tvInfoName.setText("入学时间");
        binding.joinSchoolTime.tvInfoValue.setHint("请选择入学时间");

        binding.exitSchoolTiem.tvInfoName.setText("毕业时间");
        binding.exitSchoolTiem.tvInfoValue.setHint("请选择毕业时间");

        // These observers are registered once here, while loadData attaches a résumé observer on
        // every call.
        mViewModel.getAddResumeExpLiveData().observe(this, new EducateExperiencedObserver1(this));
        mViewModel.getChangeResumeExpLiveData().observe(this, new EducateExperiencedObserver2(this));


    }

    /**
     * Set to true when school or major text returns from the editor; nothing in this file resets
     * it.
     */
    public boolean isOnActivityResult = false;

    /**
     * Because onResume calls this method, the résumé is fetched each time the screen returns to
     * the front, and each call attaches a new EducateExperiencedObserver11.
     */
    @Override
    public void loadData() {

        mViewModel.getResume();

        mViewModel.getResumeLiveData().observe(this, new EducateExperiencedObserver11(this));


    }

    /**
     * Request codes 1 and 2 match the school and major editors opened below. data is read without
     * a null check, so a RESULT_OK result must carry an intent. Android calls this before
     * onResume, so the text and the flag are already set when loadData runs again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            isOnActivityResult = true;
            String result = data.getStringExtra("content");
            binding.school.tvInfoValue.setText(result);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            isOnActivityResult = true;
            String result = data.getStringExtra("content");
            binding.expertise.tvInfoValue.setText(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void setListener() {

        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //工作经历
                WorkExperienceActivity.show(getContext());
            }
        });

        // Checks run in this order and stop with a toast at the first failure: school, degree,
        // school longer than 100 characters, start date, end date. The date order, and for degrees
        // above 2 the major, are checked inside the branches.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String school = binding.school.tvInfoValue.getText().toString();
                String degree = degreeCode;

                if (TextUtils.isEmpty(school)) {
                    ToastUtils.showShort("请完善学校名称");
                    return;
                }

                if (TextUtils.isEmpty(degree)) {
                    ToastUtils.showShort("请完善学历信息");
                    return;
                }

                if (school.length() > 100) {
                    ToastUtils.showShort("学校名称不能超过100个字");
                    return;
                }

                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showShort("请选择入学时间");
                    return;
                }

                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showShort("请选择毕业时间");
                    return;
                }

                LogUtils.v("mEducations : -----" + mEducations);

                if (mEducations == null) {

                    // Degrees coded 2 or lower send no major, so the major field is neither
                    // checked nor sent; for example, code "2" parses to 2, which is not above 2.
                    if (!(Integer.parseInt(degreeCode) > 2)) {
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }
                        //不显示专业
                        mViewModel.addResumeEdu(school, degree, null, mStartTime, mEndTime);
                    } else {
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }
                        String expertise = binding.expertise.tvInfoValue.getText().toString();
                        if (TextUtils.isEmpty(expertise)) {
                            ToastUtils.showShort("请选择专业");
                            return;
                        }

                        mViewModel.addResumeEdu(school, degree, expertise, mStartTime, mEndTime);
                    }

                } else {

                    // Uses the same degree rule as the add branch with the cases swapped, and the
                    // entry's id selects the record to change.
                    if (Integer.parseInt(degreeCode) > 2) {
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }
                        String expertise = binding.expertise.tvInfoValue.getText().toString();
                        if (TextUtils.isEmpty(expertise)) {
                            ToastUtils.showShort("请选择专业");
                            return;
                        }
                        mViewModel.changeResumeEdu(mEducations.getId(), school, degree, expertise, mStartTime, mEndTime);
                    } else {
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }
                        mViewModel.changeResumeEdu(mEducations.getId(), school, degree, null, mStartTime, mEndTime);
                    }

                }
                // This line is reached only after a request has been sent, because every failed
                // check returns earlier.
                showLoading();

            }
        });

        // Passes the current school text to the editor with request code 1, so onActivityResult
        // writes the result back into this field.
        binding.school.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(EducateExperiencedActivity.this, binding.school.tvInfoName.getText().toString(), "教育经历--" + binding.school.tvInfoName.getText().toString(),
                        binding.school.tvInfoValue.getText().toString(), "请填写" + binding.school.tvInfoName.getText().toString(), 1);
            }
        });

        binding.expertise.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(EducateExperiencedActivity.this, "专业名称", "教育经历--专业名称",
                        binding.expertise.tvInfoValue.getText().toString(), "请填写专业名称", 2);
            }
        });


        // The picker opens on the stored degree, or on the first option when none is set. The pick
        // goes to DegreePickedListener, which receives this activity.
        binding.degree.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CodeValueBean> codeValueBeanList = SystemConst.getEduList(true);

                OptionPicker optionPicker = getOptionPicker("选择学历");
                optionPicker.setData(codeValueBeanList);
                optionPicker.setOnOptionPickedListener(new DegreePickedListener(EducateExperiencedActivity.this));
                optionPicker.setDefaultPosition(getSelectIndex(degreeCode, codeValueBeanList));
                optionPicker.show();
            }
        });

        binding.joinSchoolTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true, binding.joinSchoolTime.tvInfoName.getText().toString(), 0);
            }
        });

        binding.exitSchoolTiem.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(false, binding.exitSchoolTiem.tvInfoName.getText().toString(), 0);
            }
        });

        // Lifecycle-bound subscription to the registration-finished event, handled by
        // EducateExperiencedFinishObserver.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this,new EducateExperiencedFinishObserver(this));

    }

    /**
     * On a pick, the label gets year and month while the field stores year, month and day. Today's
     * date is passed only on API 26 and above, because java.time.LocalDate needs that level; older
     * devices and the end picker use the two-argument overload.
     */
    public void showDatePicker(boolean isStart, String message, int mode) {

        final DatePicker picker;

        if (isStart) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                picker = getDatePicker(message, mStartTime, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
            } else {
                picker = getDatePicker(message, mStartTime);
            }
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mStartTime = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            picker = getDatePicker(message, mEndTime);
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mEndTime = FormatDateUtils.getTime(year, month, day);
            });
        }
        picker.show();
    }

    @Override
    public ActivityEducateExperienceBinding getViewBinding() {
        return ActivityEducateExperienceBinding.inflate(getLayoutInflater());
    }
}
