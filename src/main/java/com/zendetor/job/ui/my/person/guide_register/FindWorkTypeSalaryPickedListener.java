/*
 * Takes the two salary bounds chosen in SalaryPick for FindWorkTypeActivity.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.utils.picker.salary.SalaryPick;

/**
 * 期望薪资选择的结果：保存上下限并显示成 "5K-10K"。
 */
public class FindWorkTypeSalaryPickedListener implements SalaryPick.OnCarPlatePickedListener {

    public final FindWorkTypeActivity this$0;

    public FindWorkTypeSalaryPickedListener(FindWorkTypeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onCarNumberPicked(String low, String high) {
        // The raw bounds are stored for saving; only the displayed text goes through
        // getSalaryMini.
        this$0.mSalaryLow = low;
        this$0.mSalaryHigh = high;
        this$0.binding.expectedSalary.tvInfoValue.setText(this$0.getSalaryMini(low) + "-" + this$0.getSalaryMini(high));
    }
}
