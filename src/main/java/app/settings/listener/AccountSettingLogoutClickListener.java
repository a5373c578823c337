package app.settings.listener;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.DensityUtil;

/**
 * Builds and shows the logout confirmation popup, keeping a reference to it on the activity.
 */
public final class AccountSettingLogoutClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public AccountSettingLogoutClickListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingActivity accountSettingActivity = this.activity;
        // Changes a shared static colour before the popup is built; the cancel listener restores
        // the main theme colour, so this value persists after cancel only if that listener is
        // skipped.
        e.m.b.a_2.a = accountSettingActivity.getResources().getColor(R.color.color_E84C3D);
        Context context = accountSettingActivity.getContext();
        e.m.b.c.e_2 popupInfo = new e.m.b.c.e_2();
        // Both popupInfo flags are set to FALSE together.
        popupInfo.a = popupInfo.b = Boolean.FALSE;
        // 8dp converted to pixels for the current density.
        popupInfo.f = DensityUtil.dp2px(accountSettingActivity.getContext(), 8.0F);
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(accountSettingActivity);
        ThemeResetCancelListener cancelListener = ThemeResetCancelListener.INSTANCE;
        // The text fields are set directly after construction, so they must be assigned before
        // show() is called.
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
        popupView.g = "\u63d0\u793a";
        popupView.h = "\u662f\u5426\u9000\u51fa\u767b\u5f55";
        popupView.i = null;
        popupView.j = "\u53d6\u6d88";
        popupView.k = "\u9000\u51fa";
        // Cancel goes to the shared theme-reset listener and confirm goes to the logout listener.
        popupView.a = cancelListener;
        popupView.b = confirmListener;
        popupView.o = false;
        popupView.popupInfo = popupInfo;
        // Stored on the activity before show() so the activity can reach the open popup.
        accountSettingActivity.setConfirmPopupView(popupView);
        popupView.show();
    }
}
