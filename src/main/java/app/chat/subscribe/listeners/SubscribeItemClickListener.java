/*
 * Opens the company detail screen for the clicked row of the subscribed company list.
 */
package app.chat.subscribe.listeners;

import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class SubscribeItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {

    public final SubscribeActivity activity;

    public SubscribeItemClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean t) {
        // The clicked adapter item must be a SubscribeCompanyBean.Items, otherwise the cast
        // throws.
        SubscribeCompanyBean.Items item = (SubscribeCompanyBean.Items) t.adapter.getItem(t.position);
        // Passes its company_id and the literal 2 to skipTo, launching from this activity.
        CompanyDetailActivity.Companion.skipTo(activity, item.getCompany_id(), 2);
    }
}
