/*
 * Receives the two salary bounds chosen in the picker, stores them on BasicPersonInfoActivity for
 * saving and shows their short forms joined by a dash.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.utils.picker.salary.SalaryPick;

/**
 * 期望薪资选择的结果：保存上下限并显示成 "5K-10K"。
 */
public class BasicPersonSalaryPickedListener implements SalaryPick.OnCarPlatePickedListener {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonSalaryPickedListener(BasicPersonInfoActivity activity) {
        // The class implements a picker interface and is not an inner class, so it needs no
        // enclosing activity.
        this.this$0 = activity;
    }

    @Override
    public void onCarNumberPicked(String low, String high) {
        this$0.mSalaryLow = low;
        this$0.mSalaryHigh = high;
        this$0.binding.expectSalary.tvInfoValue.setText(this$0.getSalaryMini(low) + "-" + this$0.getSalaryMini(high));
    }
}
