/*
 * When the dialog is confirmed, asks the page fragment's view model to remove the top placement of
 * the captured item's job.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.utils.OnDialogListener;

public final class TopJobDeleteDialogListener implements OnDialogListener {
    public final PositionsPageFragment fragment;
    public final JobReleaseBean.Items item;

    @Override
    public void onConfirm() {
        // Unlike the stop and delete listeners, this one converts the id to a String with
        // String.valueOf before passing it to topJobDelete.
        fragment.mViewModel.topJobDelete(String.valueOf(item.getId()));
    }

    public TopJobDeleteDialogListener(PositionsPageFragment fragment, JobReleaseBean.Items item) {
        this.fragment = fragment;
        this.item = item;
    }

}
