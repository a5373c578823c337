/*
 * Confirm handler for an XPopup dialog. When confirmed, it asks the setting activity's view model
 * to delete the VelvaNor item captured at construction, using that item's id.
 */
package app.velvanor.listener;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VelvaNorBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;

public final class VelvaNorDeleteConfirmListener implements com.lxj.xpopup.interfaces.OnConfirmListener {
    public final VelvaNorSettingActivity activity;
    public final VelvaNorBean.Items item;

    @Override
    public final void onConfirm() {
        // The field mViewModel is reached through BaseActivity and must hold a MainViewModel, or
        // the cast below throws ClassCastException.
        BaseActivity activity = this.activity;
        ((MainViewModel) activity.mViewModel).deleteVelvaNor(this.item.getId());
    }

    public VelvaNorDeleteConfirmListener(VelvaNorSettingActivity velvaNorSettingActivity, VelvaNorBean.Items items) {
        this.activity = velvaNorSettingActivity;
        this.item = items;
    }
}
