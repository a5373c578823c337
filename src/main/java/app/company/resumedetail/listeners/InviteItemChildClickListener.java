/*
 * Handles clicks on child views of adapter items and reacts only to the invite title text or icon:
 * a logged-out user gets the login dialog, and a logged-in one triggers inviteComplete.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.R;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

public final class InviteItemChildClickListener implements OnItemChildClickListener {
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child ids fall through with no effect, and the adapter and position are not used.
        if (view.getId() == R.id.tv_title_invite || view.getId() == R.id.iv_title_invite) {
            if (!activity.isLogin()) {
                activity.showLoginDialog();
            } else {
                activity.inviteComplete();
            }
        }
    }

    public InviteItemChildClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
