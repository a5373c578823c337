/*
 * Opens the experience editor for a tapped section title. The item at the clicked position is read
 * from the adapter, and its type is passed to ResumeAddExpActivity.skipTo together with 2.
 */
package app.resume.listeners;

import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

import java.util.Objects;

public final class ResumeTitleClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final MyResumeActivity activity;

    public ResumeTitleClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        Objects.requireNonNull(activity);
        // The cast requires every item in this adapter to be a ResumeTitleBean.
        ResumeTitleBean bean = (ResumeTitleBean) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
        ResumeAddExpActivity.skipTo(activity, bean.getType(), 2);
    }
}
