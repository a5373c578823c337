/*
 * Edits one resume entry of four kinds through one shared five-row form. initData takes the row
 * labels from the type extra, fills the rows and mId from an optional serialized entry, and
 * observes the view model's delete, add and change results. Tapping a row opens the text editor, a
 * degree picker or a date picker. Text comes back through onActivityResult by request code 1 to 3,
 * while dates and the degree code are kept in fields instead of being read off the screen. save
 * checks the inputs in order and then sends typed add or change calls or one generic map; the
 * shown add, change and delete callbacks all end in onExpChanged.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.resume.addexp.listeners.CloseExpClickListener;
import app.resume.addexp.listeners.DeleteExpClickListener;
import app.resume.addexp.listeners.ExpLoadObserver;
import app.resume.addexp.listeners.ExpSaveObserver;
import app.resume.addexp.listeners.ExpStateObserver;

/**
 * 添加/编辑一段简历经历：工作经历、教育经历、项目经历或培训经历。五行依次为：名称、职位/学历/角色/课程、
 * 开始时间、结束时间、内容/专业。编辑时标题栏右侧可删除。保存或删除成功后返回 RESULT_OK。
 */
public class ResumeAddExpActivity extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding> {

    /**
     * Bundle keys: TYPE carries one of the four type strings, EXP an optional Serializable entry
     * bean.
     */
    public static final String TYPE = "type";
    public static final String EXP = "exp";
    /**
     * The type strings are also the title text and the switch keys; any other value is treated as
     * work.
     */
    public static final String TYPE_WORK = "工作经历";
    public static final String TYPE_EDU = "教育经历";
    public static final String TYPE_PROJECT = "项目经历";
    public static final String TYPE_TRAIN = "培训经历";

    /**
     * initData replaces this with the extra and resets unknown values to TYPE_WORK, so the later
     * switches only see the four constants.
     */
    public String mType = TYPE_WORK;
    /**
     * Besides add versus change, a nonzero id shows the delete action and adds "id" to the generic
     * save map.
     */
    public int mId;//编辑时的经历 id，0 为新增
    /**
     * Dates are kept as full year-month-day strings for saving and checking, while the rows show
     * only year and month; mEndTime may equal FormatDateUtils.UNTIL_NOW, which save leaves out of
     * the order check; mDegreeCode holds the code behind the displayed degree.
     */
    public String mStartTime = "", mEndTime = "", mDegreeCode = "";

    /**
     * Opens the form empty: no EXP extra is sent, so mId stays 0 and save adds a new entry.
     */
    public static void skipTo(BaseActivity activity, String type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    private static void skipTo(BaseActivity activity, String type, Serializable exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        // A null entry adds no EXP extra, which gives the same empty form as the public overload.
        if (exp != null) bundle.putSerializable(EXP, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    /**
     * Each typed overload pairs a bean class with its type constant, so the title and the bean
     * cast in initData always match.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Works works, int requestCode) {
        skipTo(activity, TYPE_WORK, works, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Educations educations, int requestCode) {
        skipTo(activity, TYPE_EDU, educations, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Projects projects, int requestCode) {
        skipTo(activity, TYPE_PROJECT, projects, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Trains trains, int requestCode) {
        skipTo(activity, TYPE_TRAIN, trains, requestCode);
    }

    @Override
    public ActivityWorkExperienceBinding getViewBinding() {
        return ActivityWorkExperienceBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets a row's label and the hint its value view shows while empty.
     */
    private static void row(ItemBasicInfoBinding row, String name, String hint) {
        row.tvInfoName.setText(name);
        row.tvInfoValue.setHint(hint);
    }

    /**
     * Turns null into "" so mDegreeCode keeps the non-null form it starts with.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        Object exp = null;
        if (extras != null) {
            // A missing type string keeps the default TYPE_WORK.
            if (extras.getString(TYPE) != null) mType = extras.getString(TYPE);
            exp = extras.getSerializable(EXP);
        }
        binding.includeTitle.tvInfoTitle.setText(mType);
        String[] rows;
        // Each array gives the five labels in row order: name, second field, start, end, content.
        switch (mType) {
            case TYPE_EDU:
                rows = new String[]{"学校", "学历", "入学时间", "毕业时间", "专业"};
                break;
            case TYPE_PROJECT:
                rows = new String[]{"项目名称", "担任角色", "开始时间", "结束时间", "项目描述"};
                break;
            case TYPE_TRAIN:
                rows = new String[]{"培训机构", "培训课程", "开始时间", "结束时间", "培训内容"};
                break;
            default:
                mType = TYPE_WORK;
                rows = new String[]{"公司名称", "职位名称", "开始时间", "结束时间", "工作内容"};
        }
        row(binding.companyName, rows[0], "请填写" + rows[0]);
        // The education row opens a degree picker and not free text, hence the "select" wording.
        row(binding.position, rows[1], (TYPE_EDU.equals(mType) ? "请选择" : "请填写") + rows[1]);
        row(binding.startTime, rows[2], "请选择" + rows[2]);
        row(binding.endTime, rows[3], "请选择" + rows[3]);
        row(binding.workContent, rows[4], "请填写" + rows[4]);
        // The branches only collect the raw server times; they are formatted once below, whatever
        // the type.
        String start = null, end = null;
        // instanceof is false for null, so a new entry skips every branch and mId stays 0.
        if (exp instanceof ResumeBean.Works) {
            ResumeBean.Works w = (ResumeBean.Works) exp;
            mId = w.getId();
            binding.companyName.tvInfoValue.setText(w.getCompany());
            binding.position.tvInfoValue.setText(w.getJob());
            binding.workContent.tvInfoValue.setText(w.getContent());
            start = w.getJoin_at();
            end = w.getLeave_at();
        } else if (exp instanceof ResumeBean.Educations) {
            ResumeBean.Educations e = (ResumeBean.Educations) exp;
            mId = e.getId();
            binding.companyName.tvInfoValue.setText(e.getSchool());
            mDegreeCode = text(e.getDegree());
            // Shows the server's degree name first, then replaces it with the local list's value
            // when a code matches; if several match, the last one wins.
            binding.position.tvInfoValue.setText(e.getDegree_name());
            for (CodeValueBean bean : SystemConst.getEduList(true)) {
                if (bean.getCode().equals(mDegreeCode)) binding.position.tvInfoValue.setText(bean.getValue());
            }
            binding.workContent.tvInfoValue.setText(e.getMajor());
            start = e.getStart_time();
            end = e.getEnd_time();
        } else if (exp instanceof ResumeBean.Projects) {
            ResumeBean.Projects p = (ResumeBean.Projects) exp;
            mId = p.getId();
            binding.companyName.tvInfoValue.setText(p.getName());
            binding.position.tvInfoValue.setText(p.getRole());
            binding.workContent.tvInfoValue.setText(p.getContent());
            start = p.getStart_time();
            end = p.getEnd_time();
        } else if (exp instanceof ResumeBean.Trains) {
            ResumeBean.Trains t = (ResumeBean.Trains) exp;
            mId = t.getId();
            binding.companyName.tvInfoValue.setText(t.getAgency());
            binding.position.tvInfoValue.setText(t.getCourse());
            binding.workContent.tvInfoValue.setText(t.getContent());
            start = t.getStart_time();
            end = t.getEnd_time();
        }
        // An empty time leaves the field at "", so save will later ask for that date.
        if (!TextUtils.isEmpty(start)) {
            mStartTime = FormatDateUtils.getYearMonthDayTime(start);
            binding.startTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(start));
        }
        if (!TextUtils.isEmpty(end)) {
            mEndTime = FormatDateUtils.getYearMonthDayTime(end);
            binding.endTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(end));
        }
        binding.titleInfo.tvRight1.setText("删除");
        // Delete is offered only for an entry that already exists.
        binding.titleInfo.tvRight1.setVisibility(mId != 0 ? View.VISIBLE : View.GONE);
        binding.button.setText("保存");
        // Observers are tied to this activity's lifecycle and deliver the results of deleteExp and
        // save.
        mViewModel.getDeleteResumeExpLiveData().observe(this, new ExpStateObserver(this));
        mViewModel.getAddResumeExpLiveData().observe(this, new ExpLoadObserver(this));
        mViewModel.getChangeResumeExpLiveData().observe(this, new ExpSaveObserver(this));
    }

    @Override
    public void loadData() {
    }

    /** The API name of this experience type. */
    public String apiType() {
        // Used by deleteExp and by the generic save for projects and trains.
        switch (mType) {
            case TYPE_EDU:
                return "educations";
            case TYPE_PROJECT:
                return "projects";
            case TYPE_TRAIN:
                return "trains";
            default:
                return "works";
        }
    }

    /** 删除当前经历（确认框确认后调用） */
    public void deleteExp() {
        // showLoading is called before the request; success comes back through the delete observer
        // registered in initData.
        showLoading();
        mViewModel.deleteResumeExp(apiType(), mId);
    }

    /** 保存成功或删除成功：通知上一页刷新并返回。 */
    public void onExpChanged(String tip) {
        ToastUtils.showShort(tip);
        // setResult has to come before finish, or the caller would not get RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Sends the row label, a "type--label" string, the current text and a hint to the editor;
     * requestCode (1 name, 2 second field, 3 content) tells onActivityResult which row to fill.
     */
    private void edit(ItemBasicInfoBinding row, int requestCode) {
        String name = row.tvInfoName.getText().toString();
        EditContentActivity.skipTo(this, name, mType + "--" + name, row.tvInfoValue.getText().toString(), "请填写" + name, requestCode);
    }

    private void pickDate(boolean isStart) {
        // Calendar months start at 0, so MONTH + 1 turns January from 0 into 1 for the picker's
        // defaults.
        Calendar now = Calendar.getInstance();
        DatePicker picker;
        if (isStart) {
            picker = getDatePicker(binding.startTime.tvInfoName.getText().toString(), mStartTime,
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            // The row shows year and month while the field keeps the full date used by save.
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.startTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mStartTime = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            picker = getEndDatePicker(binding.endTime.tvInfoName.getText().toString(), mEndTime,
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            // End dates go through getEndTime, the formatter whose value save compares with
            // UNTIL_NOW.
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.endTime.tvInfoValue.setText(FormatDateUtils.getEndTime(year, month));
                mEndTime = FormatDateUtils.getEndTime(year, month, day);
            });
        }
        picker.show();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new CloseExpClickListener(this));
        binding.titleInfo.tvRight1.setOnClickListener(new DeleteExpClickListener(this));
        binding.companyName.cslMenu.setOnClickListener(v -> edit(binding.companyName, 1));
        // Work, project and train entries edit this row as text (request code 2); education
        // chooses from the degree list.
        binding.position.cslMenu.setOnClickListener(v -> {
            if (!TYPE_EDU.equals(mType)) {
                edit(binding.position, 2);
                return;
            }
            List<CodeValueBean> eduList = SystemConst.getEduList(true);
            OptionPicker picker = getOptionPicker("选择学历");
            picker.setData(eduList);
            // The code goes into mDegreeCode for saving and the value goes on screen; a null pick
            // changes nothing.
            picker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean == null) return;
                mDegreeCode = bean.getCode();
                binding.position.tvInfoValue.setText(bean.getValue());
            });
            // Preselects the stored degree; with no match the picker keeps its own default.
            for (int i = 0; i < eduList.size(); i++) {
                if (eduList.get(i).getCode().equals(mDegreeCode)) picker.setDefaultPosition(i);
            }
            picker.show();
        });
        binding.startTime.cslMenu.setOnClickListener(v -> pickDate(true));
        binding.endTime.cslMenu.setOnClickListener(v -> pickDate(false));
        binding.workContent.cslMenu.setOnClickListener(v -> edit(binding.workContent, 3));
        binding.button.setOnClickListener(v -> save());
    }

    /**
     * Checks run in order and stop at the first problem: name, second field, start, end, date
     * order, then content; each check shows the row's own label in its toast.
     */
    private void save() {
        // Text rows are read from the screen, but dates and the degree code come from fields,
        // since the screen shows shortened or display values.
        String first = getStringByUI(binding.companyName.tvInfoValue);
        String second = getStringByUI(binding.position.tvInfoValue);
        String content = getStringByUI(binding.workContent.tvInfoValue);
        if (TextUtils.isEmpty(first)) {
            ToastUtils.showShort("请填写" + binding.companyName.tvInfoName.getText());
            return;
        }
        if (TextUtils.isEmpty(second)) {
            ToastUtils.showShort((TYPE_EDU.equals(mType) ? "请选择" : "请填写") + binding.position.tvInfoName.getText());
            return;
        }
        if (TextUtils.isEmpty(mStartTime)) {
            ToastUtils.showShort("请选择" + binding.startTime.tvInfoName.getText());
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            ToastUtils.showShort("请选择" + binding.endTime.tvInfoName.getText());
            return;
        }
        // Appending midnight makes both dates full date-times before parsing; the same start and
        // end day, e.g. 2020-05-01 twice, gives equal millis and is rejected.
        if (!FormatDateUtils.UNTIL_NOW.equals(mEndTime)
                && TimeUtils.string2Millis(mStartTime + " 00:00:00") >= TimeUtils.string2Millis(mEndTime + " 00:00:00")) {
            ToastUtils.showShort("开始时间应该在结束时间之前");
            return;
        }
        // For education the fifth row is the major, and it may be left empty.
        if (!TYPE_EDU.equals(mType) && TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写" + binding.workContent.tvInfoName.getText());
            return;
        }
        showLoading();
        switch (mType) {
            case TYPE_WORK:
                // mId 0 adds and anything else changes; the education calls send the major before
                // the two dates, unlike the work calls.
                if (mId == 0) mViewModel.addResumeWorks(first, second, mStartTime, mEndTime, content);
                else mViewModel.changeResumeWorks(mId, first, second, mStartTime, mEndTime, content);
                break;
            case TYPE_EDU:
                if (mId == 0) mViewModel.addResumeEdu(first, mDegreeCode, content, mStartTime, mEndTime);
                else mViewModel.changeResumeEdu(mId, first, mDegreeCode, content, mStartTime, mEndTime);
                break;
            // Projects and trains share one map sent to apiType(): a project uses name/role and a
            // train uses agency/course; "id" is included only when editing.
            default: {
                boolean project = TYPE_PROJECT.equals(mType);
                HashMap<String, Object> params = new HashMap<>();
                if (mId != 0) params.put("id", mId);
                params.put(project ? "name" : "agency", first);
                params.put(project ? "role" : "course", second);
                params.put("start_time", mStartTime);
                params.put("end_time", mEndTime);
                params.put("content", content);
                mViewModel.saveResumeExp(apiType(), params);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and results without data leave the rows as they were.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // The edited text comes back under "content" and goes to the row matching the request code
        // from edit.
        String content = data.getStringExtra("content");
        if (requestCode == 1) binding.companyName.tvInfoValue.setText(content);
        else if (requestCode == 2) binding.position.tvInfoValue.setText(content);
        else if (requestCode == 3) binding.workContent.tvInfoValue.setText(content);
    }
}
