/*
 * Runs when the user confirms the delete popup. It takes the item at the stored position from the
 * adapter, then passes that item's user id, company id and record id, each as a string, to the
 * view model's deleteFollowMe.
 */
package app.chat.browsingrecords.callbacks;

import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class DeleteFollowMeConfirmListener implements com.lxj.xpopup.interfaces.OnConfirmListener {
	public final BrowsingRecordsFragment fragment;
	public final AdapterItemClickBean clickBean;

	public DeleteFollowMeConfirmListener(BrowsingRecordsFragment fragment, AdapterItemClickBean clickBean) {
		this.fragment = fragment;
		this.clickBean = clickBean;
	}

	@Override
	public final void onConfirm() {
		// The item is read at confirm time by index. Each id getter must return a non-null value,
		// since toString() is called on it.
		BrowseListBean.ItemsBean item = (BrowseListBean.ItemsBean) clickBean.adapter.getItem(clickBean.position);
		fragment.mViewModel
				.deleteFollowMe(item.getUser_id().toString(), item.getCompany_id().toString(), item.getId().toString());
	}
}
