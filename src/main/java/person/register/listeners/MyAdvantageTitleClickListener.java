/*
 * Opens ResumeAddExpActivity with the clicked title row's type and the value 2.
 */
package person.register.listeners;

import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.ui.my.person.guide_register.MyAdvantageActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

/**
 * 列表项点击响应
 *
 */
public final class MyAdvantageTitleClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final MyAdvantageActivity activity;

    public MyAdvantageTitleClickListener(final MyAdvantageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // com.zendetor.job.utils.click.AdapterItemClickBean$OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(final AdapterItemClickBean bean) {
        final MyAdvantageActivity myAdvantageActivity = this.activity;
        // Every item at the clicked position must be a ResumeTitleBean, or the cast throws
        // ClassCastException, and getType picks which kind of entry the next screen gets.
        ResumeAddExpActivity.skipTo(myAdvantageActivity, ((ResumeTitleBean) bean.adapter.getItem(bean.position)).getType(), 2);
    }
}
