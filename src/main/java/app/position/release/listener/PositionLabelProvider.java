package app.position.release.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

/**
 * Shared stateless label provider for CodeValueBean items; the label is the bean's value, with
 * index and view ignored.
 */
public final class PositionLabelProvider implements LabelsView.LabelTextProvider {

    public static final PositionLabelProvider INSTANCE = new PositionLabelProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        // Reading this static field may trigger class initialization of
        // CompanyPositionReleaseActivity; its value is not used.
        int requestPosition = CompanyPositionReleaseActivity.REQUEST_POSITION;
        return codeValueBean.getValue();
    }
}
