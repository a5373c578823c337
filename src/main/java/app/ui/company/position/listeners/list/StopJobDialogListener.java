/*
 * When the dialog is confirmed, asks the page fragment's view model to stop the job whose id comes
 * from the item captured at construction.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.utils.OnDialogListener;

public final class StopJobDialogListener implements OnDialogListener {
    public final PositionsPageFragment fragment;
    public final JobReleaseBean.Items item;

    @Override
    public void onConfirm() {
        // The id is read from the captured item when the user confirms.
        fragment.mViewModel.stopJob(item.getId());
    }

    public StopJobDialogListener(PositionsPageFragment fragment, JobReleaseBean.Items item) {
        this.fragment = fragment;
        this.item = item;
    }

}
