package app.resume.addexp.listeners;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.DensityUtil;

import e.m.b.f.c_2;

/**
 * Asks for confirmation before deleting an experience, because deletion cannot be undone.
 */
public final class DeleteExpClickListener implements View.OnClickListener {
    public final ResumeAddExpActivity activity;

    public DeleteExpClickListener(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onClick(View view) {
        ResumeAddExpActivity resumeAddExpActivity = this.activity;
        Context context = resumeAddExpActivity.getContext();
        e.m.b.c.e_2 popupInfo = new e.m.b.c.e_2();
        popupInfo.a = popupInfo.b = Boolean.FALSE;
        popupInfo.f = DensityUtil.dp2px(resumeAddExpActivity.getContext(), 8.0F);
        // deleteExp runs only when the confirm button is pressed; cancelling closes the dialog
        // without deleting.
        c_2 confirmListener = () -> resumeAddExpActivity.deleteExp();
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, 0);
        confirmPopupView.g = "提示";
        confirmPopupView.h = "删除此经历将无法恢复，确认删除吗？";
        confirmPopupView.i = null;
        confirmPopupView.j = "取消";
        confirmPopupView.k = "确认";
        confirmPopupView.a = null;
        confirmPopupView.b = confirmListener;
        confirmPopupView.o = false;
        confirmPopupView.popupInfo = popupInfo;
        // The activity keeps a reference to the dialog it shows, so each click replaces the one
        // stored before.
        resumeAddExpActivity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }
}
