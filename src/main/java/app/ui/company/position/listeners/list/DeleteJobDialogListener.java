/*
 * When the dialog is confirmed, asks the page fragment's view model to delete the job whose id
 * comes from the item captured at construction.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.utils.OnDialogListener;

public final class DeleteJobDialogListener implements OnDialogListener {
    public final PositionsPageFragment fragment;
    public final JobReleaseBean.Items item;

    @Override
    public void onConfirm() {
        // The id is read from the item at confirm time, not copied when the listener is built.
        fragment.mViewModel.deleteJob(item.getId());
    }

    public DeleteJobDialogListener(PositionsPageFragment fragment, JobReleaseBean.Items item) {
        this.fragment = fragment;
        this.item = item;
    }

}
