/*
 * On dialog confirm, opens the company money management screen with 9, reading the activity from
 * the callback at the moment of confirmation.
 */
package app.callbacks;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class MoneyManageDialogListener implements OnDialogListener {
    public final BaseActivity.OnCallback callback;
    public MoneyManageDialogListener(BaseActivity.OnCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // 进入资金管理
        CompanyMoneyManageActivity.skipTo(callback.activity, 9);
    }
}
