/*
 * Opens the experience editor for a tapped resume entry. It reads the item at the clicked adapter
 * position and, based on its exact runtime class, passes it to ResumeAddExpActivity.skipTo as a
 * work, education, project or training record, together with the argument 2.
 */
package app.resume.listeners;

import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;

import java.util.Objects;

public final class ResumeItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final MyResumeActivity activity;

    public ResumeItemClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        Objects.requireNonNull(activity);
        Object item = adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
        // Class names are compared for equality, so a subclass will not match. Because the four
        // names differ, at most one branch runs, and an item of any other type opens nothing. The
        // item must be non-null, or getClass throws.
        if (item.getClass().getName().equals(ResumeBean.Works.class.getName())) {
            ResumeAddExpActivity.skipTo(activity, (ResumeBean.Works) item, 2);
        }
        // This log line runs on every click, whatever the item type.
        LogUtils.v("360-------111111------------");
        if (item.getClass().getName().equals(ResumeBean.Educations.class.getName())) {
            LogUtils.v("362----------11111111---------");
            ResumeAddExpActivity.skipTo(activity, (ResumeBean.Educations) item, 2);
        }
        if (item.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
            ResumeAddExpActivity.skipTo(activity, (ResumeBean.Projects) item, 2);
        }
        if (item.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
            ResumeAddExpActivity.skipTo(activity, (ResumeBean.Trains) item, 2);
        }
    }
}
