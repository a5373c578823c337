/*
 * Confirm callback for the delete dialog that asks the screen's MainViewModel to delete the
 * address by its id.
 */
package app.ui.map.listener;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class DeleteAddressDialogListener implements OnDialogListener {
    public final MapAddressSelectActivity activity;
    public final AddressUsedBean addressBean;

    public DeleteAddressDialogListener(MapAddressSelectActivity mapAddressSelectActivity, AddressUsedBean addressUsedBean) {
        this.activity = mapAddressSelectActivity;
        this.addressBean = addressUsedBean;
    }

    @Override
    public final void onConfirm() {
        // mViewModel is read through the BaseActivity type and cast to MainViewModel, so the
        // screen's view model must be that type or the cast throws.
        BaseActivity baseActivity = this.activity;
        ((MainViewModel) baseActivity.mViewModel).deleteAddress(this.addressBean.getId());
    }
}
