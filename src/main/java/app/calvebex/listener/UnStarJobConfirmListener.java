/*
 * Runs when the user confirms the dialog opened on an item click. It looks up the clicked item
 * from the stored adapter and position and asks the activity's MainViewModel to unstar the job
 * with that item's info id.
 */
package app.calvebex.listener;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class UnStarJobConfirmListener implements OnDialogListener {
    public final CalveBexActivity activity;
    public final AdapterItemClickBean bean;

    public UnStarJobConfirmListener(CalveBexActivity calveBexActivity, AdapterItemClickBean adapterItemClickBean) {
        this.activity = calveBexActivity;
        this.bean = adapterItemClickBean;
    }

    @Override
    public final void onConfirm() {
        // The activity is reached as a BaseActivity to read its mViewModel field, which must be a
        // MainViewModel because it is cast before unStarJob is called.
        BaseActivity baseActivity = this.activity;
        AdapterItemClickBean clickBean = this.bean;
        // The item is read when the user confirms, not when the item was clicked, and it must be a
        // ResumeDeliveryBean.Items.
        ResumeDeliveryBean.Items item = (ResumeDeliveryBean.Items) clickBean.adapter.getItem(clickBean.position);
        ((MainViewModel) baseActivity.mViewModel).unStarJob(item.getInfo_id());
    }
}
