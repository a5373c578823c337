/*
 * On dialog confirm, dials a support number: the exclusive support mobile from SystemConst when
 * text contains the contact marker, otherwise the default support number.
 */
package app.callbacks;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

import com.zendetor.job.utils.LogUtils;

public final class ExclusiveKefuDialogListener implements OnDialogListener {
    public final BaseActivity.OnCallback callback;
    public final String text;
    public ExclusiveKefuDialogListener(BaseActivity.OnCallback callback, String text){
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void onConfirm() {
        // 联系客服
        if (text.contains("联系客服：")) {
            // Only the presence of the marker is checked; the number inside text is not read, and
            // the value dialled is logged first.
            LogUtils.d("SystemConst.mExclusiveKeFuMobile =====" + SystemConst.mExclusiveKeFuMobile);
            MyUtils.callPhone(callback.activity.getContext(), SystemConst.mExclusiveKeFuMobile);
        } else {
            MyUtils.callPhone(callback.activity.getContext(), SystemConst.getKefuPhone());
        }
    }
}
