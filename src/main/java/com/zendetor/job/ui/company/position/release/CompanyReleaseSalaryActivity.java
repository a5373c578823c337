/*
 * Lets the user edit a position's pay and hands it back to the caller through setResult. The
 * caller chooses the mode by the skipTo overload it uses, because only the part-time overload sets
 * the partTime extra. initData then shows either the part-time panel (amount, unit picker,
 * settlement picker) or the full-time panel (low, high and a negotiable checkbox that disables
 * both fields). The pickers update mUnit and mType. confirm checks the visible panel before
 * returning the same extra keys and finishing.
 */
package com.zendetor.job.ui.company.position.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyReleaseSalaryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Arrays;
import java.util.List;

import app.position.release.listener.SalaryFinishClickListener;

/**
 * Salary of a position. Full time: a monthly range or "面议" (returns "face", "low", "high").
 * Part time: an amount, its unit (1 hour, 2 day, 3 time) and how it is settled (returns
 * "partTime", "type", "low", "unit"), as CompanyPositionReleaseActivity reads them.
 */
public class CompanyReleaseSalaryActivity extends BaseActivity<MainViewModel, ActivityCompanyReleaseSalaryBinding> {

    /**
     * Codes are the text forms of the int unit values, so String.valueOf(mUnit) finds a row: unit
     * 2 gives code "2" and shows 元/天. Unit 0 matches no row.
     */
    static final List<CodeValueBean> UNITS = Arrays.asList(
            new CodeValueBean("1", "元/时"), new CodeValueBean("2", "元/天"), new CodeValueBean("3", "元/次"));
    static final List<CodeValueBean> TYPES = Arrays.asList(
            new CodeValueBean("endAll", "完工结算"), new CodeValueBean("day", "日结"),
            new CodeValueBean("week", "周结"), new CodeValueBean("month", "月结"));

    boolean mPartTime;
    /**
     * Zero means no unit has been chosen yet, and confirm refuses to return in that state.
     */
    int mUnit;
    /**
     * Holds a TYPES code once one is known. confirm requires it to be non-empty.
     */
    String mType;

    /** Part-time pay. */
    public static void skipTo(Activity from, String type, String low, int unit, int requestCode) {
        Intent intent = new Intent(from, CompanyReleaseSalaryActivity.class);
        intent.putExtra("partTime", true);
        intent.putExtra("type", type);
        intent.putExtra("low", low);
        intent.putExtra("unit", unit);
        from.startActivityForResult(intent, requestCode);
    }

    /** Full-time monthly range. */
    public static void skipTo(Activity from, boolean face, String low, String high, int requestCode) {
        Intent intent = new Intent(from, CompanyReleaseSalaryActivity.class);
        intent.putExtra("face", face);
        intent.putExtra("low", low);
        intent.putExtra("high", high);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityCompanyReleaseSalaryBinding getViewBinding() {
        return ActivityCompanyReleaseSalaryBinding.inflate(getLayoutInflater());
    }

    /**
     * Linear search by code that returns the row position. It returns -1 when no entry's code
     * equals the argument; callers either skip the display or clamp the result to 0.
     */
    static int indexOf(List<CodeValueBean> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) return i;
        }
        return -1;
    }

    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        // Defaults to full time when the extra is absent, which is the case for the full-time
        // skipTo because it never sets partTime.
        mPartTime = intent.getBooleanExtra("partTime", false);
        binding.titleInfo.tvTitle.setText("薪资待遇");
        binding.llPartTime.setVisibility(mPartTime ? View.VISIBLE : View.GONE);
        binding.llFullTime.setVisibility(mPartTime ? View.GONE : View.VISIBLE);
        if (mPartTime) {
            binding.etPrice.setText(intent.getStringExtra("low"));
            // A missing unit reads as 0, which indexOf cannot match, so tvUnit keeps its layout
            // text and confirm refuses until a unit is picked.
            mUnit = intent.getIntExtra("unit", 0);
            mType = intent.getStringExtra("type");
            int unit = indexOf(UNITS, String.valueOf(mUnit));
            if (unit >= 0) binding.tvUnit.setText(UNITS.get(unit).getValue());
            int type = indexOf(TYPES, mType);
            if (type >= 0) binding.tvType.setText(TYPES.get(type).getValue());
        } else {
            binding.cbFace.setChecked(intent.getBooleanExtra("face", false));
            binding.etLow.setText(intent.getStringExtra("low"));
            binding.etHigh.setText(intent.getStringExtra("high"));
            // Applies the enabled state straight from the restored checkbox, so the low and high
            // fields match it on entry.
            showFace(binding.cbFace.isChecked());
        }
    }

    void showFace(boolean face) {
        binding.etLow.setEnabled(!face);
        binding.etHigh.setEnabled(!face);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new SalaryFinishClickListener(this));
        binding.cbFace.setOnCheckedChangeListener((v, checked) -> showFace(checked));
        binding.tvUnit.setOnClickListener(v -> showSinglePicker("计薪单位", UNITS,
                Math.max(indexOf(UNITS, String.valueOf(mUnit)), 0), (position, item) -> {
                    mUnit = Integer.parseInt(UNITS.get(position).getCode());
                    binding.tvUnit.setText(UNITS.get(position).getValue());
                }));
        binding.tvType.setOnClickListener(v -> showSinglePicker("结算方式", TYPES,
                Math.max(indexOf(TYPES, mType), 0), (position, item) -> {
                    mType = TYPES.get(position).getCode();
                    binding.tvType.setText(TYPES.get(position).getValue());
                }));
        binding.button.setOnClickListener(v -> confirm());
    }

    /**
     * Builds the result intent from whichever panel is active, and returns without finishing when
     * validation fails.
     */
    void confirm() {
        Intent data = new Intent();
        if (mPartTime) {
            String price = getStringByUI(binding.etPrice);
            // All three part-time values are required; an unset unit is 0 and an unset type is
            // null or empty.
            if (TextUtils.isEmpty(price) || mUnit == 0 || TextUtils.isEmpty(mType)) {
                ToastUtils.showShort("请填写薪资、计薪单位和结算方式");
                return;
            }
            data.putExtra("partTime", true);
            data.putExtra("type", mType);
            data.putExtra("low", price);
            data.putExtra("unit", mUnit);
        } else {
            boolean face = binding.cbFace.isChecked();
            String low = getStringByUI(binding.etLow);
            String high = getStringByUI(binding.etHigh);
            if (!face) {
                if (TextUtils.isEmpty(low) || TextUtils.isEmpty(high)) {
                    ToastUtils.showShort("请填写薪资范围");
                    return;
                }
                // Compared as numbers rather than text, so low 9000 with high 12000 passes even
                // though "9000" sorts after "12000" as a string.
                if (Long.parseLong(low) > Long.parseLong(high)) {
                    ToastUtils.showShort("最低薪资不能高于最高薪资");
                    return;
                }
            }
            // When 面议 is checked, the range is neither required nor compared, and low and high are
            // returned as typed, possibly empty.
            data.putExtra("face", face);
            data.putExtra("low", low);
            data.putExtra("high", high);
        }
        // Uses the same keys the skipTo overloads take, so the caller can pass them straight back
        // in on the next edit.
        setResult(RESULT_OK, data);
        finish();
    }
}
