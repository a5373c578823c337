/*
 * Confirm action for unblocking a company from the search screen. When the user confirms, it asks
 * the activity's view model to unblock the company, using the id of the search bean captured at
 * construction.
 */
package shield.company.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class ShieldCompanySearchUnblockConfirm implements OnConfirmListener {
    public final ShieldCompanySearchActivity activity;
    public final ShieldCompanySearchBean company;

    public ShieldCompanySearchUnblockConfirm(ShieldCompanySearchActivity shieldCompanySearchActivity, ShieldCompanySearchBean shieldCompanySearchBean) {
        this.activity = shieldCompanySearchActivity;
        this.company = shieldCompanySearchBean;
    }

    @Override
    public final void onConfirm() {
        // mViewModel is read through the BaseActivity type and cast to MainViewModel, so the cast
        // throws if the activity holds a different view model.
        BaseActivity baseActivity = this.activity;
        ((MainViewModel) baseActivity.mViewModel).unblockCompany(this.company.getId());
    }
}
