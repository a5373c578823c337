/*
 * Dialog callback that, on confirm, asks the activity's view model to delete the resume delivery
 * item captured at construction.
 */
package app.chat.resumedelivery.listeners;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class ResumeDeliveryDeleteDialogListener implements OnDialogListener {

    public final ResumeDeliveryListActivity activity;

    public final ResumeDeliveryBean.Items item;

    public ResumeDeliveryDeleteDialogListener(ResumeDeliveryListActivity activity, ResumeDeliveryBean.Items item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onConfirm() {
        // The cast requires the activity's mViewModel to be a MainViewModel, otherwise a
        // ClassCastException is thrown; the item's id is read only when the user confirms.
        BaseActivity activity = this.activity;
        ((MainViewModel) activity.mViewModel).deleteResumeDelivery(item.getId());
    }
}
