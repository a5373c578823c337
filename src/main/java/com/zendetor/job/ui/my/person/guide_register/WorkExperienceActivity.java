/*
 * Collects one work-experience entry (company, position, start and end dates, work description)
 * during the personal registration guide and saves it to the resume through MainViewModel. Each
 * onResume reloads the resume and fills the form from its first work entry, unless a value has
 * already come back from EditContentActivity. Text fields are edited in that activity and returned
 * through onActivityResult with request codes 1 to 3, while dates come from a wheel date picker.
 * Submitting checks the fields in a fixed order, then adds a new entry or changes the loaded one;
 * either success posts PersonalRegisterEvent, which this activity itself observes to open
 * MyAdvantageActivity. A PersonalRegisterSuccessEndProcessEvent closes the screen, first starting
 * MainActivity if no running task has it as its base activity.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;

import java.util.Calendar;
import java.util.List;

public class WorkExperienceActivity extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding> {


    /**
     * Full year-month-day strings sent to the server, kept apart from the year-month text shown in
     * the rows; an empty string means no date has been chosen or loaded yet.
     */
    String mStartTime = "";
    String mEndTime = "";

    /**
     * First work entry of the loaded resume; when it is non-null, submitting changes this entry by
     * its id instead of adding a new one.
     */
    ResumeBean.Works mWorks;


    /**
     * 主界面是否存在
     *
     * @param cls Activity
     * @return true表示存在，false表示不存在
     */
    private boolean isExistMainActivity(Class<?> cls) {
        // Resolving the intent first means the check only runs when the class is a component of
        // this app; otherwise the result is false.
        Intent intent = new Intent(this, cls);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Only the first 20 running tasks are checked, and a match is made on each task's base
            // activity, not its top activity.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(20);
            for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Starts the screen with a plain intent and no extras, so the form is filled from the server
     * resume in loadData.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, WorkExperienceActivity.class));
    }

    /**
     * 比较大小
     */
    public boolean compareTime(String start, String end, String msg) {
        // Returns true when the range is invalid, and shows msg in that case. A null end skips the
        // check and returns false. Both dates get a midnight time appended so that TimeUtils can
        // parse them, and equal dates also count as invalid: the same day for start and end gives
        // equal millis and fails.
        if (end!=null){
            if (TimeUtils.string2Millis(start + " 00:00:00") >= TimeUtils.string2Millis(end + " 00:00:00")) {
                ToastUtils.showShort(msg);
                return true;
            }
        }
        return false;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the title's right-hand action, which acts as the skip button wired in setListener.
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("工作经历");
        binding.includeTitle.tvInfoTitle2.setText("工作经历是企业最关注的信息哦");

        binding.companyName.tvInfoName.setText("公司名称");
        binding.companyName.tvInfoValue.setHint("请填写公司名称");

        binding.position.tvInfoName.setText("职位");
        binding.position.tvInfoValue.setHint("请填写您的职位");

        binding.startTime.tvInfoName.setText("开始时间");
        binding.startTime.tvInfoValue.setHint("开始时间");

        binding.endTime.tvInfoName.setText("结束时间");
        binding.endTime.tvInfoValue.setHint("请选择结束时间");

        binding.workContent.tvInfoName.setText("工作内容");
        binding.workContent.tvInfoValue.setHint("详细描述您的工作内容");

        // Add and change results both lead to the same event, so the next step opens the same way
        // after either save.
        mViewModel.getAddResumeExpLiveData().observe(this, new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean resumeBean) {
                LiveEventBus.get(PersonalRegisterEvent.class).post(PersonalRegisterEvent.work_experience);
            }
        });

        mViewModel.getChangeResumeExpLiveData().observe(this, new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean resumeBean) {
                LiveEventBus.get(PersonalRegisterEvent.class).post(PersonalRegisterEvent.work_experience);
            }
        });

    }


    @Override
    public void loadData() {
        // The request is sent before the observer is attached. Because this method runs on every
        // onResume, the form is refilled each time the screen comes back.
        mViewModel.getResume();
        mViewModel.getResumeLiveData().observe(this, new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean resumeBean) {
                if (resumeBean != null && resumeBean.getWorks() != null) {
                    if (resumeBean.getWorks().size() > 0) {
                        // Only the first work entry is edited here; any others in the list are
                        // left untouched.
                        mWorks = resumeBean.getWorks().get(0);

                        // onActivityResult runs before onResume, so without this guard the reload
                        // would overwrite a value just returned from the edit screen. Once set,
                        // the flag is never cleared, so later reloads still update mWorks but
                        // leave every field as it is.
                        if (!isOnActivityResult) {
                            binding.companyName.tvInfoValue.setText(mWorks.getCompany());
                            binding.position.tvInfoValue.setText(mWorks.getJob());
                            binding.workContent.tvInfoValue.setText(mWorks.getContent());
                            binding.startTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(mWorks.getJoin_at()));
                            binding.endTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(mWorks.getLeave_at()));
                            // The rows show year-month text, but the stored fields keep full dates
                            // for submission and for the compareTime check.
                            mStartTime = FormatDateUtils.getYearMonthDayTime(mWorks.getJoin_at());
                            mEndTime = FormatDateUtils.getYearMonthDayTime(mWorks.getLeave_at());
                        }
                    }
                }
            }
        });
    }

    /**
     * Set when any edited value returns; it blocks loadData from refilling the form.
     */
    public boolean isOnActivityResult = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从编辑界面回来，回显内容
        if (resultCode == RESULT_OK) {
            //接收从B页面传回的数据，显示在TextView上
            String value = data.getStringExtra("content");
            //回显数据
            if (requestCode == 1) {
                // Request codes 1, 2 and 3 match the skipTo calls for company name, position and
                // work content in setListener.
                isOnActivityResult = true;
                binding.companyName.tvInfoValue.setText(value);
            } else if (requestCode == 2) {
                isOnActivityResult = true;
                binding.position.tvInfoValue.setText(value);
            } else if (requestCode == 3) {
                isOnActivityResult = true;
                binding.workContent.tvInfoValue.setText(value);
            }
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
        //跳过
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping goes straight to the next step without saving anything.
                MyAdvantageActivity.show(getContext());
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 公司名称
                String company = binding.companyName.tvInfoValue.getText().toString();
                // Each check shows a toast and stops at the first failure, in this order: company,
                // position, start date, end date, date order, then content.
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showShort("请填写公司名称");
                    return;
                }
                if (!company.matches(SystemConst.COMPANY_NAME_REGEX)) {
                    ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
                    return;
                }

                // 职位名称
                String job = binding.position.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(job)) {
                    ToastUtils.showShort("请填写职位名称");
                    return;
                }
                if (job.length() > 50) {
                    ToastUtils.showShort("职位名称不能超过50个字");
                    return;
                }

                // 开始时间
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }

                // 结束时间
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }

                // Runs only after both dates are known to be non-empty, so compareTime's null
                // guard is never the reason it passes.
                if (compareTime(mStartTime, mEndTime, "开始时间应该在结束时间之前")) return;
                // 工作内容
                String content = binding.workContent.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请填写工作内容");
                    return;
                }
                if (content.length() > 1000) {
                    ToastUtils.showShort("工作内容不能超过1000个字");
                    return;
                }

                // mWorks comes from the last resume load, so a user who already has an entry
                // changes it instead of creating a duplicate.
                if (mWorks == null) {
                    mViewModel.addResumeWorks(company, job, mStartTime, mEndTime, content);
                } else {
                    mViewModel.changeResumeWorks(mWorks.getId(), company, job, mStartTime, mEndTime, content);
                }
                // Loading is shown after the request is sent; hiding it is not handled in this
                // activity.
                showLoading();
            }
        });

        binding.companyName.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this, binding.companyName.tvInfoName.getText().toString()
                        , "工作所在的" + binding.companyName.tvInfoName.getText().toString()
                        , binding.companyName.tvInfoValue.getText().toString()
                        , "请填写" + binding.companyName.tvInfoName.getText().toString()
                        , 1);
            }
        });
        binding.position.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is fixed text here, while the other two edit rows pass their row label
                // as the title.
                EditContentActivity.skipTo(WorkExperienceActivity.this, "职位名称"
                        , "所做工作的" + binding.position.tvInfoName.getText().toString()
                        , binding.position.tvInfoValue.getText().toString()
                        , "请填写" + binding.position.tvInfoName.getText().toString()
                        , 2);
            }
        });

        binding.startTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始时间
                showDatePicker(true, binding.startTime.tvInfoName.getText().toString());
            }
        });

        binding.endTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束时间
                showDatePicker(false, "结束时间");
            }
        });

        binding.workContent.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this,binding.workContent.tvInfoName.getText().toString(),"所做工作的" + binding.workContent.tvInfoName.getText().toString(), binding.workContent.tvInfoValue.getText().toString(),"请填写" + binding.workContent.tvInfoName.getText().toString(),3);
            }
        });
        // A saved work experience moves the guide on to the last step (my advantage).
        LiveEventBus.get(PersonalRegisterEvent.class).observe(this, event -> MyAdvantageActivity.show(getContext()));

        // Closes the guide once registration ends; MainActivity is started only when no task is
        // based on it, which avoids stacking a second copy.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, event -> {
            LogUtils.v("------44444444444---------");
            if (!isExistMainActivity(MainActivity.class)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();

        });
    }


    @Override
    public ActivityWorkExperienceBinding getViewBinding() {
        // Supplies the binding type the base class uses for every binding field in this activity.
        return ActivityWorkExperienceBinding.inflate(getLayoutInflater());
    }


    public void showDatePicker(boolean isStartTime, String itemViewName) {
        DatePicker picker = null;
        Calendar now = Calendar.getInstance();
        if (isStartTime) {

            // The picker gets the stored date string together with today's year, month and day;
            // Calendar.MONTH is zero-based, so March gives 2, and the +1 turns it into 3.
            picker = getDatePicker(itemViewName, mStartTime, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));

            picker.setOnDatePickedListener((year, month, day) -> {
                // The row shows only year and month, while the field below keeps the picked day as
                // well.
                binding.startTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));

                mStartTime = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            picker = getDatePicker(itemViewName, mEndTime, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));

            picker.setOnDatePickedListener((year, month, day) -> {
                binding.endTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mEndTime = FormatDateUtils.getTime(year, month, day);
            });
        }
        // The picker is always assigned by one of the two branches, so show is never called on
        // null.
        picker.show();
    }


}
