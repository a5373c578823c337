/*
 * Dialog confirm handler that opens RealNameAuthActivity, passing the fixed value 11.
 */
package app.ui.my.listeners;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.MyFragment$6$1;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class RealNameAuthConfirmListener2 implements OnDialogListener {
    public final MyFragment$6$1 owner;

    public RealNameAuthConfirmListener2(MyFragment$6$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // Follows owner.this$1.this$0 to read mContext and casts it; a context that is not a
        // BaseActivity throws ClassCastException.
        RealNameAuthActivity.skipTo((BaseActivity) this.owner.this$1.this$0.mContext, 11);
    }
}
