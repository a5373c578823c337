package shield.company.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;

import e.e.a.a.a.k_2;
import e.m.b.f.c_2;

/**
 * Confirm action that unblocks the company at a captured list position.
 */
public final class ShieldCompanyUnblockConfirm implements c_2 {
    public final ShieldCompanyActivity activity;
    public final k_2 adapter;
    public final int position;

    public ShieldCompanyUnblockConfirm(ShieldCompanyActivity shieldCompanyActivity, k_2 childClickAdapter, int n) {
        this.activity = shieldCompanyActivity;
        this.adapter = childClickAdapter;
        this.position = n;
    }

    @Override
    public final void onConfirm() {
        BaseActivity baseActivity = this.activity;
        // The item is looked up at confirm time, so if the list changed while the dialog was open
        // a different company may be unblocked.
        ShieldCompanyBean.Items item = (ShieldCompanyBean.Items) this.adapter.getItem(this.position);
        ((MainViewModel) baseActivity.mViewModel).unblockCompany(item.getCompany_id());
    }
}
