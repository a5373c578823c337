/*
 * Confirm action for lifting a block from the blocked-company list. It holds the adapter and the
 * row position captured when the edit view was tapped. On confirm it asks the activity's view
 * model to unblock that row's company.
 */
package shield.company.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class ShieldCompanyUnblockConfirm implements OnConfirmListener {
    public final ShieldCompanyActivity activity;
    public final BaseQuickAdapter adapter;
    public final int position;

    public ShieldCompanyUnblockConfirm(ShieldCompanyActivity shieldCompanyActivity, BaseQuickAdapter childClickAdapter, int n) {
        this.activity = shieldCompanyActivity;
        this.adapter = childClickAdapter;
        this.position = n;
    }

    @Override
    public final void onConfirm() {
        BaseActivity baseActivity = this.activity;
        // The row is read from the adapter at confirm time using the saved position and cast to
        // the Items row type. Its company_id, not the list position, is what the view model
        // receives.
        ShieldCompanyBean.Items item = (ShieldCompanyBean.Items) this.adapter.getItem(this.position);
        ((MainViewModel) baseActivity.mViewModel).unblockCompany(item.getCompany_id());
    }
}
