/*
 * Opens ResumeAddExpActivity with the value 2 when a clicked list item is a resume project or
 * training entry.
 */
package person.register.listeners;

import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.guide_register.MyAdvantageActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

/**
 * 列表项点击响应
 *
 */
public final class MyAdvantageItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final MyAdvantageActivity activity;

    public MyAdvantageItemClickListener(final MyAdvantageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // com.zendetor.job.utils.click.AdapterItemClickBean$OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(final AdapterItemClickBean bean) {
        final MyAdvantageActivity myAdvantageActivity = this.activity;
        // The item is read from the adapter at the clicked position.
        Object item = bean.adapter.getItem(bean.position);
        // The class name must match exactly, so an item of any other class, a subclass included,
        // opens nothing.
        if (item.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
            ResumeAddExpActivity.skipTo(myAdvantageActivity, (ResumeBean.Projects) item, 2);
        }
        // These are two separate if checks, but an item has only one class name, so at most one
        // skipTo runs per click.
        if (item.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
            ResumeAddExpActivity.skipTo(myAdvantageActivity, (ResumeBean.Trains) item, 2);
        }
    }
}
