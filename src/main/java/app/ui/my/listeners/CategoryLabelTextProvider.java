/*
 * Stateless LabelsView text provider, shared through INSTANCE, that shows the name of each label's
 * CategoryTemplateBean; the data bound to the labels must be of that type.
 */
package app.ui.my.listeners;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CategoryTemplateBean;

public final class CategoryLabelTextProvider implements LabelsView.LabelTextProvider {

	public static final CategoryLabelTextProvider INSTANCE = new CategoryLabelTextProvider();

	@Override
	public final CharSequence getLabelText(TextView label, int position, Object data) {
		return ((CategoryTemplateBean)data).getName();
	}
}
