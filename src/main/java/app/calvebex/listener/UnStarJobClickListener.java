/*
 * Asks for confirmation before an item is changed.
 */
package app.calvebex.listener;

import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class UnStarJobClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final CalveBexActivity activity;

    public UnStarJobClickListener(CalveBexActivity calveBexActivity) {
        this.activity = calveBexActivity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        CalveBexActivity calveBexActivity = this.activity;
        // The whole click bean, holding both the adapter and the position, is handed to the
        // confirm listener, so the item is looked up only if the user confirms. Nothing happens
        // here beyond showing the dialog.
        DialogUtils.INSTANCE.showMessage(calveBexActivity.getContext(), "\u63d0\u793a",
                "\u786e\u8ba4\u64a4\u9500\u5bf9\u8be5\u804c\u4f4d\u7684\u6536\u85cf\u5417\uff1f", "\u786e\u8ba4",
                "\u53d6\u6d88", new UnStarJobConfirmListener(calveBexActivity, adapterItemClickBean));
    }
}
