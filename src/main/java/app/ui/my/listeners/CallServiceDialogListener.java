package app.ui.my.listeners;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * On confirm, dials the service phone number taken from the fragment's config.
 */
public final class CallServiceDialogListener implements OnDialogListener {
    public final MyFragment.ReleasePositionCallback callback;

    public CallServiceDialogListener(MyFragment.ReleasePositionCallback releasePositionCallback) {
        this.callback = releasePositionCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        MyFragment.ReleasePositionCallback releasePositionCallback = this.callback;
        // mConfigBean must be loaded and the fragment attached, because getActivity() and the
        // config are read when the user confirms.
        CallPhoneUtils.callDict(releasePositionCallback.fragment.getActivity(), releasePositionCallback.fragment.mConfigBean.getKefu_mobile());
    }
}
