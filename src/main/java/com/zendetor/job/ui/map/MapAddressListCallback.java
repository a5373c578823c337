/*
 * Fills the address selection list from the saved-address reply. Each bean's select flag is
 * recomputed from mAddressId. The list is kept in mAddressUsedBeans, and a copy typed as
 * List<Object> is handed to mBinderAdapter.
 */
package com.zendetor.job.ui.map;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved addresses: shown in the list, the one with the screen's address id marked selected.
 */
public class MapAddressListCallback extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding>.OnCallback<List<AddressUsedBean>> {

    public final MapAddressSelectActivity this$0;

    public MapAddressListCallback(MapAddressSelectActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<AddressUsedBean> data) {
        // A null reply becomes an empty list, which clears the adapter instead of keeping old
        // rows.
        List<AddressUsedBean> list = data == null ? new ArrayList<>() : data;
        for (AddressUsedBean item : list) {
            // Every item is overwritten, so no stale flag survives. With mAddressId 7, only an
            // item with id 7 is marked, and none is marked if no id matches.
            item.setSelect(item.getId() == this$0.mAddressId);
        }
        this$0.mAddressUsedBeans = list;
        // The adapter receives a new ArrayList, so mAddressUsedBeans and the list passed here are
        // separate lists holding the same beans.
        this$0.mBinderAdapter.setList(new ArrayList<Object>(list));
    }
}
