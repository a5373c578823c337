/*
 * Shared, stateless provider that gives each LabelsView entry the value of its CodeValueBean as
 * its text.
 */
package app.ui.my.company.info.listeners;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class CompanyInfoLabelProvider implements LabelsView.LabelTextProvider {

    public static final CompanyInfoLabelProvider INSTANCE =
            new CompanyInfoLabelProvider();

    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        // Data of another type throws ClassCastException, and a null item fails when getValue is
        // called.
        CodeValueBean bean = (CodeValueBean) data;
        return bean.getValue();
    }
}
