/*
 * Supplies the text of each label in a LabelsView of job tabs by returning the title of the
 * TabBean bound to that position.
 */
package app.home.callback;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.HomeData;

public final class TabLabelTextProvider implements LabelsView.LabelTextProvider{
              public static final TabLabelTextProvider INSTANCE = new TabLabelTextProvider();

              @Override
              public final CharSequence getLabelText(TextView view, int position, Object data) {
                // The view and position are ignored. The data must be a HomeData.JobTab.TabBean,
                // and a null title is returned unchanged.
                HomeData.JobTab.TabBean bean = (HomeData.JobTab.TabBean)data;
                                return bean.title;
                            }
}
