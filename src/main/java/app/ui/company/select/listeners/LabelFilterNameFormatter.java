package app.ui.company.select.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;

/**
 * Shared single-line formatter; the items must be CodeValueBean or the cast fails.
 */
public final class LabelFilterNameFormatter implements LabelsView.LabelTextProvider {
    public static final LabelFilterNameFormatter INSTANCE = new LabelFilterNameFormatter();

    @Override
    public final CharSequence getLabelText(TextView obj, int i, Object obj2) {
        CodeValueBean bean = (CodeValueBean) obj2;
        // The value read into labelIds is never used; the returned text depends only on the bean.
        String labelIds = CompanyLabelFilterActivity.LABEL_IDS;
        obj.setEllipsize(TextUtils.TruncateAt.END);
        obj.setMaxLines(1);
        return bean.getValue();
    }
}
