/*
 * Keeps the address picker's title in step with its three linked wheels, showing the three
 * formatted selections joined with no separator each time the selection changes.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;

public class CompanyInfoActivity$12 implements OnLinkageSelectedListener {
    public final CompanyInfoActivity this$0;
    public final AddressPicker val$picker;

    public CompanyInfoActivity$12(CompanyInfoActivity companyInfoActivity, AddressPicker addressPicker) {
        this.this$0 = companyInfoActivity;
        this.val$picker = addressPicker;
    }

    @Override
    public void onLinkageSelected(Object obj, Object obj2, Object obj3) {
        // Logs only the first wheel's text.
        LogUtils.v("first   : " + this.val$picker.getFirstWheelView().formatItem(obj));
        // Each wheel formats its own item. Items shown as "A", "B" and "C" give the title "ABC".
        this.val$picker.getTitleView().setText(String.format("%s%s%s", this.val$picker.getFirstWheelView().formatItem(obj), this.val$picker.getSecondWheelView().formatItem(obj2), this.val$picker.getThirdWheelView().formatItem(obj3)));
    }
}
