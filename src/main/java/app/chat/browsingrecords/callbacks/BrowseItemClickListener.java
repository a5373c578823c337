/*
 * Handles clicks on the delete icons of browsing-record list items by showing a confirm popup.
 * Each of the two icon ids gets its own confirm listener, which later looks up the clicked item
 * and asks the fragment's view model to delete it. The popup's primary colour is switched to a red
 * resource colour before the popup is built, and the cancel listener sets it back to the app's
 * main colour. The fragment is handed the popup through setConfirmPopupView before show() is
 * called.
 */
package app.chat.browsingrecords.callbacks;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class BrowseItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
	public final BrowsingRecordsFragment fragment;

	public BrowseItemClickListener(BrowsingRecordsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAdapterItemClick(AdapterItemClickBean bean) {
		// Clicks on any other child view of the item match neither branch and do nothing.
		if (bean.view.getId() == R.id.iv_delete_icon) {
			XPopup.setPrimaryColor(fragment.getResources().getColor(R.color.color_E84C3D));  //修改弹框主题色
			Context context = fragment.getContext();
			// The listener keeps the whole click bean, so the item is looked up by adapter
			// position only when the user confirms.
			DeleteFollowMeConfirmListener confirmListener = new DeleteFollowMeConfirmListener(fragment, bean);
			ThemeResetCancelListenerCopy cancelListener = ThemeResetCancelListenerCopy.INSTANCE;
			// Back press and outside touch do not close it; a radius of 8 dp is turned into pixels for
			// the current screen density.
			ConfirmPopupView confirmPopupView = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
					.borderRadius(DensityUtil.dp2px(fragment.getContext(), 8.0F))
					.asConfirm("\u63d0\u793a", "\u662f\u5426\u786e\u8ba4\u5220\u9664\u8be5\u6d4f\u89c8\u8bb0\u5f55", "\u53d6\u6d88", "\u5220\u9664", confirmListener, cancelListener, false);
			// Stored on the fragment before show(), so the fragment holds the popup that is
			// currently open.
			fragment.setConfirmPopupView(confirmPopupView);
			confirmPopupView.show();
		}
		else if (bean.view.getId() == R.id.iv_delete_icon_my) {
			XPopup.setPrimaryColor(fragment.getResources().getColor(R.color.color_E84C3D));  //修改弹框主题色
			Context context = fragment.getContext();
			DeleteFollowingConfirmListener confirmListener = new DeleteFollowingConfirmListener(fragment, bean);
			ThemeResetCancelListener cancelListener = ThemeResetCancelListener.INSTANCE;
			ConfirmPopupView confirmPopupView = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
					.borderRadius(DensityUtil.dp2px(fragment.getContext(), 8.0F))
					.asConfirm("\u63d0\u793a", "\u662f\u5426\u786e\u8ba4\u5220\u9664\u8be5\u6d4f\u89c8\u8bb0\u5f55", "\u53d6\u6d88", "\u5220\u9664", confirmListener, cancelListener, false);
			fragment.setConfirmPopupView(confirmPopupView);
			confirmPopupView.show();
		}
	}
}
