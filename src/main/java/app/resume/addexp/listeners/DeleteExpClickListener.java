/*
 * Asks for confirmation before an experience is removed. A click builds a modal XPopup confirm
 * dialog, stores it on the editor activity and then shows it. Only the confirm button calls the
 * activity's deleteExp.
 */
package app.resume.addexp.listeners;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.DensityUtil;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class DeleteExpClickListener implements View.OnClickListener {
    public final ResumeAddExpActivity activity;

    public DeleteExpClickListener(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onClick(View view) {
        ResumeAddExpActivity resumeAddExpActivity = this.activity;
        Context context = resumeAddExpActivity.getContext();
        // This runs only on confirm. The cancel button has no listener, so it just closes the
        // dialog.
        OnConfirmListener confirmListener = () -> resumeAddExpActivity.deleteExp();
        // Back presses and touches outside are turned off, so the two buttons are the only way to
        // close the dialog. Its corner radius is 8dp converted to pixels.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(resumeAddExpActivity.getContext(), 8.0F))
                .asConfirm("提示", "删除此经历将无法恢复，确认删除吗？", "取消", "确认", confirmListener, null, false);
        resumeAddExpActivity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }
}
