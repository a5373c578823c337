/*
 * Handles taps on the buttons inside one saved-address row, which is an AddressUsedBean. Delete
 * asks for confirmation first, and only the confirm button runs DeleteAddressDialogListener. Edit
 * opens the detail screen with the row's fields. Save checks the row's coordinates, name and
 * address. If they pass, it returns them to the caller as the activity result and closes the
 * screen; otherwise it shows a toast.
 */
package app.ui.map.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.R;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.ui.map.MapAddressInfoActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.utils.DialogUtils;

import com.blankj.utilcode.util.StringUtils;

import com.zendetor.job.utils.LogUtils;

public final class AddressItemClickListener implements OnItemChildClickListener {
    public final MapAddressSelectActivity activity;

    public AddressItemClickListener(MapAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is looked up by its adapter position before branching, so every branch works on
        // the same tapped item.
        AddressUsedBean item = (AddressUsedBean) adapter.getItem(position);
        int id = view.getId();
        // Any other child view id matches no branch, so the tap does nothing.
        if (id == R.id.btn_delete) {
            DialogUtils.INSTANCE.showMessage(this.activity.getContext(), "提示", "删除这条地址吗？", "确定删除", "取消",
                    new DeleteAddressDialogListener(this.activity, item), null);
        } else if (id == R.id.btn_edit) {
            // location holds [lng, lat]
            MapAddressInfoActivity.skipTo(this.activity, item.getId(), item.getAdcode(),
                    item.getLocation().get(1).doubleValue(),
                    item.getLocation().get(0).doubleValue(), item.getName(), item.getAddress(), 1);
        } else if (id == R.id.btn_save) {
            LogUtils.d("addressUsedBean : " + item + "     addressUsedBean.getLocation() : "
                    + item.getLocation());
            // The check passes only for a non-empty location whose two coordinates are both
            // greater than zero and whose name and address are not blank. For example, [116.4,
            // 39.9] passes, [0.0, 39.9] fails, and a name of spaces fails.
            if (item.getLocation() != null && item.getLocation().size() != 0
                    && !(item.getLocation().get(1) <= 0.0) && !(item.getLocation().get(0) <= 0.0)
                    && !StringUtils.isSpace(item.getName()) && !StringUtils.isSpace(item.getAddress())) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("addressId", item.getId());
                // Index 1 is stored as "lat" and index 0 as "lng", so [116.4, 39.9] gives lat 39.9
                // and lng 116.4.
                bundle.putDouble("lat", item.getLocation().get(1));
                bundle.putDouble("lng", item.getLocation().get(0));
                bundle.putString("addressName", item.getName());
                bundle.putString("addressDetails", item.getAddress());
                intent.putExtras(bundle);
                // The result is set before finish() so the caller receives it with RESULT_OK.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            } else {
                ToastUtils.showShort("位置信息异常，请重新选择");
            }
        }
    }
}
