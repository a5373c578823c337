package app.settings.listener;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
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
        XPopup.setPrimaryColor(accountSettingActivity.getResources().getColor(R.color.color_E84C3D));
        Context context = accountSettingActivity.getContext();
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(accountSettingActivity);
        ThemeResetCancelListener cancelListener = ThemeResetCancelListener.INSTANCE;
        // Back press and outside touch do not close it; corners of 8dp converted to pixels for the
        // current density. Cancel goes to the shared theme-reset listener and confirm goes to the
        // logout listener.
        ConfirmPopupView popupView = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(accountSettingActivity.getContext(), 8.0F))
                .asConfirm("\u63d0\u793a", "\u662f\u5426\u9000\u51fa\u767b\u5f55", "\u53d6\u6d88", "\u9000\u51fa", confirmListener, cancelListener, false);
        // Stored on the activity before show() so the activity can reach the open popup.
        accountSettingActivity.setConfirmPopupView(popupView);
        popupView.show();
    }
}
