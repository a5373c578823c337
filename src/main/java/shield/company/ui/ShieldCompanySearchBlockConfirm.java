/*
 * Confirm action for blocking a company from the search screen. When the user confirms, it asks
 * the activity's view model to block the company, using the id of the bean captured at
 * construction.
 */
package shield.company.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class ShieldCompanySearchBlockConfirm implements OnConfirmListener {
    public final ShieldCompanySearchActivity activity;
    public final ShieldCompanySearchBean company;

    public ShieldCompanySearchBlockConfirm(ShieldCompanySearchActivity shieldCompanySearchActivity, ShieldCompanySearchBean shieldCompanySearchBean) {
        this.activity = shieldCompanySearchActivity;
        this.company = shieldCompanySearchBean;
    }

    @Override
    public final void onConfirm() {
        // mViewModel is read through the BaseActivity type and cast to MainViewModel, so the cast
        // throws if the activity holds a different view model.
        BaseActivity baseActivity = this.activity;
        ((MainViewModel) baseActivity.mViewModel).blockCompany(this.company.getId());
    }
}
