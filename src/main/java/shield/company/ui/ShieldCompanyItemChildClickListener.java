/*
 * Reacts to taps on child views inside rows of the blocked-company list. Only the row's edit view
 * is handled. It builds an XPopup confirmation dialog whose confirm action unblocks the company at
 * the tapped position, hands that dialog to the activity and shows it. Taps on other child views
 * are ignored.
 */
package shield.company.ui;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.utils.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ShieldCompanyItemChildClickListener implements OnItemChildClickListener {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyItemChildClickListener(ShieldCompanyActivity shieldCompanyActivity) {
        this.activity = shieldCompanyActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter childClickAdapter, View view, int n) {
        if (view.getId() == R.id.tv_shield_company_edit) {
            // ask for confirmation before lifting the block on this company
            Context context = this.activity.getContext();
            // Only the adapter and the position are captured here; the company itself is read from
            // the adapter later, when the user confirms.
            ShieldCompanyUnblockConfirm confirm = new ShieldCompanyUnblockConfirm(this.activity, childClickAdapter, n);
            // Popup settings: outside touches do not close it, and an 8dp radius converted to pixels
            // for the current screen density.
            ConfirmPopupView popupView = new XPopup.Builder(context).dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(this.activity.getContext(), 8.0F))
                    .asConfirm("\u63d0\u793a", "\u89e3\u9664\u5bf9\u6b64\u4f01\u4e1a\u7684\u5c4f\u853d", "\u53d6\u6d88", "\u786e\u5b9a", confirm, null, false);
            // The activity keeps a reference to this popup, and it is stored before show is
            // called.
            this.activity.setConfirmPopupView(popupView);
            popupView.show();
        }
    }
}
