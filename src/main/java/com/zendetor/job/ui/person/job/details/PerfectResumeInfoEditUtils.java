/*
 * Builds styled wheel-picker dialogs for editing resume fields and reports each choice or
 * dismissal through small callback interfaces. The fields are birthday, gender, degree, work
 * experience, expected salary, caller-supplied options, and start or end dates. Each show or
 * select method first gets its option list or date range. It then takes a dialog from one of the
 * private builders, which share the same look: a left-aligned grey title, an enlarged OK label in
 * the theme colour, and a hidden cancel button and top line. Next it preselects the current value,
 * attaches a pick listener, adds a dismiss listener on every picker except the end-date one, and
 * shows the dialog. The salary picker keeps its last choice in static fields, so that choice lives
 * across calls and seeds the next opening.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.widget.date.DateEndPicker;
import com.zendetor.job.widget.date.DateEndWheelLayout;

import app.ui.person.resume.listeners.GenderSelectOptionListener;
import app.ui.person.resume.listeners.StartDatePickListener;
import app.ui.person.resume.listeners.DegreeSelectOptionListener;
import app.ui.person.resume.listeners.CustomInfoOptionListener;
import app.ui.person.resume.listeners.SelectBirthdayDismissListener;
import app.ui.person.resume.listeners.StartDatePickAltListener;
import app.ui.person.resume.listeners.EndDatePickListener;
import app.ui.person.resume.listeners.GenderSelectDismissListener;
import app.ui.person.resume.listeners.ExpectSalaryDismissListener;
import app.ui.person.resume.listeners.SelectBirthdayDatePickListener;
import app.ui.person.resume.listeners.DatePickSelectDismissListener;
import app.ui.person.resume.listeners.WorkExperienceDismissListener;
import app.ui.person.resume.listeners.WorkExperienceOptionListener;
import app.ui.person.resume.listeners.CustomInfoDismissListener;
import app.ui.person.resume.listeners.DegreeSelectDismissListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerfectResumeInfoEditUtils {

    /**
     * Code of the last salary item picked; getExpectSalary uses it, not any caller value, to pick
     * the default position. It starts empty, and while no item code matches it, getSelectIndex
     * falls back to position 0.
     */
    private static String mSalaryCode = "";
    /**
     * Lower and upper bounds split from mSalaryCode; each is set to null when that side of the
     * code is "0" or when the code is empty.
     */
    private static String mSalaryLow = "";
    private static String mSalaryHigh = "";

    /**
     * 选择出生日期
     */
    public static void selectBirthday(Activity context, String birth, SelectBirthdayCallBack mCallBack) {
        // The birthday range ends 16 years before today, so the wheel cannot reach a later date.
        DatePicker picker = getBirthdayPicker(context, birth);
        picker.setOnDatePickedListener(new SelectBirthdayDatePickListener(mCallBack));
        picker.setOnDismissListener(new SelectBirthdayDismissListener(mCallBack));
        picker.show();
    }

    public static void selectGender(Activity context, String currentId, GenderSelectCallBack mCallBack) {
        // Wheel positions follow this list's order, and getSelectIndex maps currentId to one of
        // them.
        List<CodeValueBean> mDataList = SystemConst.getGenderList(true);
        OptionPicker mOptionPicker = getOptionPicker(context, "选择性别");
        mOptionPicker.setData(mDataList);

        mOptionPicker.setOnOptionPickedListener(new GenderSelectOptionListener(mCallBack));

        int mPosition_selected = 0;
        // An id that matches no code, including null, leaves the first item preselected.
        mPosition_selected = getSelectIndex(currentId, mDataList);
        mOptionPicker.setDefaultPosition(mPosition_selected);

        mOptionPicker.setOnDismissListener(new GenderSelectDismissListener(mCallBack));

        mOptionPicker.show();
    }

    /**
     * 选择学历
     */
    public static void showDegreePicker(Activity context, String currentId, DegreeSelectCallBack mCallBack) {
        // Wraps the incoming id with the field labels and hands it to the pick listener together
        // with the callback.
        ResumeExpBean currentBean = new ResumeExpBean("学历", currentId, "请选择学历", null);
        List<CodeValueBean> mDataList = SystemConst.getEduList(true);

        OptionPicker mOptionPicker = getOptionPicker(context, "选择学历");
        mOptionPicker.setData(mDataList);

        mOptionPicker.setOnOptionPickedListener(new DegreeSelectOptionListener(currentBean, mCallBack));

        int mPosition_selected = 0;
        // A null id is looked up as code "0"; if no item carries that code, getSelectIndex still
        // returns 0.
        currentId = currentId == null ? "0" : currentId;//上次传入的默认位置
        mPosition_selected = getSelectIndex(currentId, mDataList);
        mOptionPicker.setDefaultPosition(mPosition_selected);

        mOptionPicker.setOnDismissListener(new DegreeSelectDismissListener(mCallBack));

        mOptionPicker.show();
    }


    /**
     * 选择工作经验
     */
    public static void selectWorkExperience(Activity context, String currentId, WorkExperienceCallBack mCallBack) {
        // Same flow as the gender picker: the list order gives the positions, and an unmatched
        // currentId opens on the first item.
        List<CodeValueBean> mDataList = SystemConst.getWorkExpsList(true);
        OptionPicker mOptionPicker = getOptionPicker(context, "工作经验");
        mOptionPicker.setData(mDataList);

        mOptionPicker.setOnOptionPickedListener(new WorkExperienceOptionListener(mCallBack));

        int mPosition_selected = 0;
        mPosition_selected = getSelectIndex(currentId, mDataList);
        mOptionPicker.setDefaultPosition(mPosition_selected);

        mOptionPicker.setOnDismissListener(new WorkExperienceDismissListener(mCallBack));

        mOptionPicker.show();
    }

    /**
     * 期望工资
     */
    public static void getExpectSalary(Activity context, ExpectSalaryCallBack mCallBack) {
        List<CodeValueBean> mDataList = SystemConst.getSalaryList(true);
        OptionPicker mOptionPicker = getOptionPicker(context, "期望薪资");
        mOptionPicker.setData(mDataList);

        // Expects codes shaped "low-high" and splits them on the first two parts. For example,
        // "3000-5000" gives low "3000" and high "5000", while "0-3000" gives low null and high
        // "3000". An empty code sets both bounds to null. The callback then gets the raw code,
        // both bounds and the item's display value.
        mOptionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean mCodeValueBean = (CodeValueBean) item;
            // Saving the code in the static field before the callback makes the next
            // getExpectSalary call open on this item.
            mSalaryCode = mCodeValueBean.getCode();
            if (!TextUtils.isEmpty(mSalaryCode)) {
                String[] mStrings = mSalaryCode.split("-");
                mSalaryLow = mStrings[0];
                mSalaryHigh = mStrings[1];
                if (mSalaryLow.equals("0")) mSalaryLow = null;
                if (mSalaryHigh.equals("0")) mSalaryHigh = null;
            } else {
                mSalaryLow = null;
                mSalaryHigh = null;
            }
            mCallBack.ExpectSalarySelectResultListener(mSalaryCode, mSalaryLow, mSalaryHigh, mCodeValueBean.getValue());
        });

        // The default comes from the salary picked last in this process, not from the caller.
        mOptionPicker.setDefaultPosition(getSelectIndex(mSalaryCode, mDataList));

        mOptionPicker.setOnDismissListener(new ExpectSalaryDismissListener(mCallBack));

        mOptionPicker.show();
    }

    /**
     * 查找当前选中的是哪个item
     */
    private static int getSelectIndex(String currentString, List<CodeValueBean> mDataList) {
        // Scans the whole list without stopping early, so with duplicate codes the last match
        // wins. With no match it returns 0, so the first item doubles as the fallback. For
        // example, with codes "a", "b", "c", the input "c" gives 2 and "x" gives 0.
        int mSelect = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getCode().equals(currentString)) {
                mSelect = i;
            }
        }
        return mSelect;
    }

    /**
     * @param currentString 用于指定已选中值
     * @param mDataList     用于提供筛选项目
     */
    public static void selectCustomInfo(Activity mContext, String title, String currentString, List<CodeValueBean> mDataList, CustomInfoCallBack mCallBack) {
        // Title, items and the current code all come from the caller; getSelectIndex matches the
        // current code against item codes only.
        OptionPicker mOptionPicker = getOptionPicker(mContext, title);

        mOptionPicker.setData(mDataList);
        mOptionPicker.setOnOptionPickedListener(new CustomInfoOptionListener(mCallBack));
        mOptionPicker.setDefaultPosition(getSelectIndex(currentString, mDataList));
        mOptionPicker.setOnDismissListener(new CustomInfoDismissListener(mCallBack));
        mOptionPicker.show();
    }

    /**
     * 用于时间选择
     */
    public static void showDatePicker(Activity mContext, boolean isStartPicker, String contentTitle, String currentDate, DatePickSelectCallBack mCallBack) {
        DatePicker startDatePicker = null;
        // Both branches build the same dialog and differ only in the pick listener:
        // StartDatePickListener for the start date, StartDatePickAltListener otherwise.
        if (isStartPicker) {
            startDatePicker = getDatePicker(mContext, contentTitle, currentDate);
            //选择起始时间
            startDatePicker.setOnDatePickedListener(
                    new StartDatePickListener(mCallBack));

        } else {
            startDatePicker = getDatePicker(mContext, contentTitle, currentDate);
            //选择结束时间
            startDatePicker.setOnDatePickedListener(
                    new StartDatePickAltListener(mCallBack));
        }
        //选择日期取消事件监听
        startDatePicker.setOnDismissListener(new DatePickSelectDismissListener(mCallBack));
        startDatePicker.show();
    }

    public static void showDateEndPicker(Activity mContext, String contentTitle, String currentDate, DatePickSelectCallBack mCallBack) {
        DateEndPicker endDatePicker = null;
        // Unlike showDatePicker, no dismiss listener is attached here, so this path never routes a
        // dismissal to the callback.
        endDatePicker = getDateEndPicker(mContext, contentTitle, currentDate);
        //选择结束时间
        endDatePicker.setOnDatePickedListener(
                new EndDatePickListener(mCallBack));

        endDatePicker.show();
    }

    /**
     * 用于日期选择弹窗
     */
    private static DatePicker getDatePicker(Activity mContext, String contentTitle, String currentDate) {
        // Plain date picker whose wheel runs from 1960-01-01 to 2031-12-01 in mode 1, the same
        // mode as the end-date picker; the birthday picker uses mode 0.
        DatePicker datePicker = new DatePicker(mContext);
        datePicker.setBackground(mContext.getResources().getDrawable(R.drawable.shape_picker));

        datePicker.getTitleView().setText(contentTitle);
        datePicker.getTitleView().setTextColor(mContext.getResources().getColor(R.color.color_999999));
        //对话框标题居左显示
        datePicker.getTitleView().setPadding(DensityUtil.dp2px(mContext, 30), 0, 0, 0);
        datePicker.getTitleView().setGravity(Gravity.LEFT);

        datePicker.getOkView().setTextSize(18);
        datePicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        datePicker.getTopLineView().setVisibility(View.GONE);
        datePicker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(1);//默认显示类型
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(2031, 12, 1));//设置显示年份范围

        // A non-empty currentDate is parsed as yyyy-MM-dd. Calendar months start at 0, hence the
        // +1, so "2020-03-15" becomes target(2020, 3, 15). On a ParseException only the stack
        // trace is printed and no default is set, so the wheel keeps its own initial value.
        if (!TextUtils.isEmpty(currentDate)) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = null;
            try {
                startDate = simpleDate.parse(currentDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                //设置默认显示
                wheelLayout.setDefaultValue(DateEntity.target(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no current date the wheel opens on the first day of the current month.
            wheelLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1));//设置默认日期
        }

        return datePicker;
    }

    /**
     * Shares the styling of getDatePicker, but its wheel ends at maxDate, taken from
     * DateEntity.yearOnFuture(1). That last year is then relabelled "至今" by the formatter below.
     */
    public static DateEndPicker getDateEndPicker(Activity mContext, String contentTitle, String currentDate) {
        DateEndPicker datePicker = new DateEndPicker(mContext);
        datePicker.setBackground(mContext.getResources().getDrawable(R.drawable.shape_picker));

        datePicker.getTitleView().setText(contentTitle);
        datePicker.getTitleView().setTextColor(mContext.getResources().getColor(R.color.color_999999));
        //对话框标题居左显示
        datePicker.getTitleView().setPadding(DensityUtil.dp2px(mContext, 30), 0, 0, 0);
        datePicker.getTitleView().setGravity(Gravity.LEFT);

        datePicker.getOkView().setTextSize(18);
        datePicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        datePicker.getTopLineView().setVisibility(View.GONE);
        datePicker.getCancelView().setVisibility(View.GONE);
        DateEndWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(1);//默认显示类型
        // The same maxDate object caps the range, gives the empty-input default, and is the year
        // the formatter compares against, so all three stay in step.
        DateEntity maxDate = DateEntity.yearOnFuture(1);//未来一年
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), maxDate);//设置显示年份范围

        if (!TextUtils.isEmpty(currentDate)) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = null;
            try {
                startDate = simpleDate.parse(currentDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                //设置默认显示
                wheelLayout.setDefaultValue(DateEntity.target(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no current date the wheel opens on maxDate's year and month, which shows as the
            // "至今" entry.
            wheelLayout.setDefaultValue(DateEntity.target(maxDate.getYear(), maxDate.getMonth(), 1));//设置默认日期
        }

        //自定义年月日的显示，最大年份显示为“至今”
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                // Only maxDate's year is renamed; every other year prints as its number.
                if (year == maxDate.getYear()) return "至今";
                return year + "";
            }

            @Override
            public String formatMonth(int month) {
                // The month label depends on the year currently selected, so months turn blank
                // only while the "至今" year is chosen.
                if (wheelLayout.getSelectedYear() == maxDate.getYear()) {
                    return "";
                }
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                // Day labels are always blank text.
                return "";
            }

        });
        return datePicker;
    }

    /**
     * 用于选项弹窗
     */
    private static OptionPicker getOptionPicker(Activity context, String title) {
        // Shared option-dialog builder; callers add the data, listeners and default position after
        // it returns.
        OptionPicker mOptionPicker = null;
        mOptionPicker = new OptionPicker(context);
        mOptionPicker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));

        mOptionPicker.getTitleView().setText(title);
        mOptionPicker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        //对话框标题居左显示
        mOptionPicker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        mOptionPicker.getTitleView().setGravity(Gravity.LEFT);

        mOptionPicker.getOkView().setTextSize(18);
        mOptionPicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        mOptionPicker.getTopLineView().setVisibility(View.GONE);
        mOptionPicker.getCancelView().setVisibility(View.GONE);
        mOptionPicker.getWheelView().setSelectedTextColor(0xFF000000);//选中字体颜色为黑色
        return mOptionPicker;
    }

    /**
     * Used by selectCustomInfo: the result method carries the picked item, and the second method
     * is wired to the dialog's dismiss listener.
     */
    public interface CustomInfoCallBack {
        void customInfoResultListener(CodeValueBean mOption);

        void customInfoDismiss();
    }

    public interface ExpectSalaryCallBack {
        /**
         * Arguments in order: the raw code, the lower bound or null, the upper bound or null, and
         * the item's display text.
         */
        void ExpectSalarySelectResultListener(String salary_code, String low_salary, String high_salary, String salary_text);

        void expectSalarySelectDismiss();
    }

    public interface GenderSelectCallBack {
        void genderSelectResultListener(CodeValueBean mGender);

        void genderSelectDismiss();
    }

    public interface DegreeSelectCallBack {
        void degreeSelectResultListener(CodeValueBean mDegree);

        void degreeSelectDismiss();
    }

    public interface WorkExperienceCallBack {
        void workExperienceResultListener(CodeValueBean mExperienc);

        void workExperienceDismiss();
    }

    public interface DatePickSelectCallBack {
        /**
         * Shared by showDatePicker and showDateEndPicker; only showDatePicker attaches a dismiss
         * listener.
         */
        void DatePickSelectResultListener(String startPickerData, String endPickerData);

        void DatePickSelectDismissListener();
    }

    public interface SelectBirthdayCallBack {
        void selectBirthdayResultListener(int year, int month, int day, String birth);

        void selectBirthdayDismissListener();
    }

    /**
     * Birthday dialog in date mode 0. Its range runs from 1960-01-01 to today's month and day 16
     * years back, so a user cannot pick a birth date less than 16 years ago.
     */
    private static DatePicker getBirthdayPicker(Activity context, String birth) {
        DatePicker picker = new DatePicker(context);
        picker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));

        picker.getTitleView().setText("出生日期");
        picker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        //对话框标题居左显示
        picker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);

        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);//默认显示类型
        DateEntity todayNow = DateEntity.today();
        // The upper bound copies today's month and day into the year 16 before this one.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(todayNow.getYear() - 16, todayNow.getMonth(), todayNow.getDay()));//设置显示年份范围

        // The birth string is parsed as yyyy-MM-dd, with the month shifted from Calendar's 0-based
        // value. If parsing fails, no default is set.
        if (!TextUtils.isEmpty(birth)) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = null;
            try {
                startDate = simpleDate.parse(birth);
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                //设置默认显示
                wheelLayout.setDefaultValue(DateEntity.target(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Without a stored birthday the wheel opens on the latest date allowed, the upper end
            // of the range.
            wheelLayout.setDefaultValue(DateEntity.target(todayNow.getYear() - 16, todayNow.getMonth(), todayNow.getDay()));//设置默认日期
        }
        return picker;
    }
}
