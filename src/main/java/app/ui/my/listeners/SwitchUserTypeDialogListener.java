/*
 * On confirm, asks the fragment's MainViewModel to switch the account to the other user type.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$15;
import com.zendetor.job.utils.OnDialogListener;

public final class SwitchUserTypeDialogListener implements OnDialogListener {
    public final MyFragment$15 callback;

    public SwitchUserTypeDialogListener(MyFragment$15 switchUserTypeCallback) {
        this.callback = switchUserTypeCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        // Type 1 becomes 2 and any other value becomes 1, the same mapping RegisterDialogListener
        // uses. mViewModel is cast to MainViewModel, so any other view model type throws
        // ClassCastException.
        MyFragment$15 switchUserTypeCallback = this.callback;
        ((MainViewModel) switchUserTypeCallback.this$0.mViewModel).switchUserType(switchUserTypeCallback.this$0.mUserInfoBean.getType() == 1 ? 2 : 1);
    }
}
