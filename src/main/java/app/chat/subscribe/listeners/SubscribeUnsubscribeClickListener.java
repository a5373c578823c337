/*
 * Adapter click handler for the subscribed company list that, when the tapped view has id
 * iv_job_more, asks the view model to cancel that row's company subscription.
 */
package app.chat.subscribe.listeners;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class SubscribeUnsubscribeClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {

    public final SubscribeActivity activity;

    public SubscribeUnsubscribeClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean t) {
        BaseActivity activity = this.activity;
        // Clicks whose view has any other id do nothing.
        if (t.view.getId() == R.id.iv_job_more) {
            SubscribeCompanyBean.Items item = (SubscribeCompanyBean.Items) t.adapter.getItem(t.position);
            // A fresh request names the row's company_id with subscribe set to false, and the cast
            // below requires mViewModel to be a MainViewModel.
            SubscribeCompanyRequest request = new SubscribeCompanyRequest();
            request.setCompany_id(item.getCompany_id());
            request.setSubscribe(false);
            ((MainViewModel) activity.mViewModel).subscribeCompany(request);
        }
    }
}
