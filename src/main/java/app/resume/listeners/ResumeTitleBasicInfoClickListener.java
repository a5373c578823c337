/*
 * Handles an adapter item click on the resume page by opening the basic personal info screen with
 * the fixed arguments 2 and 1. Neither the adapter nor the position is read, so any item leads to
 * the same screen.
 */
package app.resume.listeners;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

import java.util.Objects;

public final class ResumeTitleBasicInfoClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final MyResumeActivity activity;

    public ResumeTitleBasicInfoClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        Objects.requireNonNull(activity);
        BasicPersonInfoActivity.skipTo(activity, 2, 1);
    }
}
