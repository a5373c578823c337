/*
 * When the user confirms the dialog, places a call through CallPhoneUtils.callDict to the
 * customer-service number taken from the config bean of the fragment held in the MyFragment$12
 * callback's this$0.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$12;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CallServiceDialogListener implements OnDialogListener {
    public final MyFragment$12 callback;

    public CallServiceDialogListener(MyFragment$12 releasePositionCallback) {
        this.callback = releasePositionCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        MyFragment$12 releasePositionCallback = this.callback;
        // The activity and the number are both read at confirm time rather than at construction,
        // so a null mConfigBean at that moment throws here.
        CallPhoneUtils.callDict(releasePositionCallback.this$0.getActivity(), releasePositionCallback.this$0.mConfigBean.getKefu_mobile());
    }
}
