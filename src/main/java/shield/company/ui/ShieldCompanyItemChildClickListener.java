package shield.company.ui;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.utils.DensityUtil;

import e.e.a.a.a.k_2;
import e.e.a.a.a.p.b_2;
import e.m.b.c.e_2;

/**
 * Child click listener for blocked company rows; only the edit text view reacts.
 */
public final class ShieldCompanyItemChildClickListener implements b_2 {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyItemChildClickListener(ShieldCompanyActivity shieldCompanyActivity) {
        this.activity = shieldCompanyActivity;
    }

    @Override
    public final void onItemChildClick(k_2 childClickAdapter, View view, int n) {
        if (view.getId() == R.id.tv_shield_company_edit) {
            // ask for confirmation before lifting the block on this company
            Context context = this.activity.getContext();
            // Popup settings: the false flag and an 8dp value converted to pixels for the current
            // screen density.
            e_2 popupInfo = new e_2();
            popupInfo.b = Boolean.FALSE;
            popupInfo.f = DensityUtil.dp2px(this.activity.getContext(), 8.0F);
            // Captures the adapter and position now, so the confirm action reads the item at that
            // position when pressed.
            ShieldCompanyUnblockConfirm confirm = new ShieldCompanyUnblockConfirm(this.activity, childClickAdapter, n);
            ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
            popupView.g = "\u63d0\u793a";
            popupView.h = "\u89e3\u9664\u5bf9\u6b64\u4f01\u4e1a\u7684\u5c4f\u853d";
            popupView.i = null;
            popupView.j = "\u53d6\u6d88";
            popupView.k = "\u786e\u5b9a";
            popupView.a = null;
            popupView.b = confirm;
            popupView.o = false;
            popupView.popupInfo = popupInfo;
            // Stored on the activity before showing so the activity keeps a reference to the open
            // popup.
            this.activity.setConfirmPopupView(popupView);
            popupView.show();
        }
    }
}
