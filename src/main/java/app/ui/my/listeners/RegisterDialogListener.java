/*
 * On confirm, opens RegisterActivity from the fragment in the MyFragment$15 callback for the
 * opposite user type, reusing the current user's phone and passing 0.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$15;
import com.zendetor.job.utils.OnDialogListener;

public final class RegisterDialogListener implements OnDialogListener {
    public final MyFragment$15 callback;

    public RegisterDialogListener(MyFragment$15 switchUserTypeCallback) {
        this.callback = switchUserTypeCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        MyFragment$15 switchUserTypeCallback = this.callback;
        // Type 1 maps to 2, and any other type, including 2, maps to 1; mUserInfoBean must not be
        // null at confirm time or this line throws.
        RegisterActivity.skipTo(switchUserTypeCallback.this$0, switchUserTypeCallback.this$0.mUserInfoBean.getType() == 1 ? 2 : 1, switchUserTypeCallback.this$0.mUserInfoBean.getPhone(), 0);
    }
}
