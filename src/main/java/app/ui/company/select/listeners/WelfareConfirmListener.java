/*
 * On confirm, collects the label data currently selected in the welfare activity's binding into a
 * comma-separated code string and a list of the beans. It returns both as the result extras "ids"
 * and "welfare", then closes the activity.
 */
package app.ui.company.select.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class WelfareConfirmListener implements View.OnClickListener {
    public final CompanyWelfareActivity activity;

    @Override
    public final void onClick(View view) {
        // Returns the selected welfare labels and their codes joined by commas
        ArrayList list = new ArrayList<>();
        // The string starts empty so that the isEmpty check can tell the first code from later
        // ones. With codes 3, 7 and 9 the loop builds "3,7,9", and with nothing selected the extra
        // stays an empty string.
        String ids = "";
        for (Iterator iterator = this.activity.binding.lv.getSelectLabelDatas().iterator(); iterator.hasNext();) {
            CodeValueBean bean = (CodeValueBean) iterator.next();
            if (TextUtils.isEmpty(ids)) {
                ids = ids + bean.getCode();
            } else {
                ids = ids + "," + bean.getCode();
            }
            list.add(bean);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putParcelableArrayList("welfare", list);
        intent.putExtras(bundle);
        // The result must be set before finish() so the caller receives it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    public WelfareConfirmListener(CompanyWelfareActivity activity) {
        this.activity = activity;
    }
}
