/*
 * Row binder for the saved-address list. onCreateViewBinding inflates one item, and convert fills
 * it from an AddressUsedBean. Every selection mark follows the bean's isSelect flag, so a row's
 * look changes only when that flag changes and the adapter rebinds it.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ItemMapAddressSelectBinding;

/**
 * One saved work address: name and detailed address with edit and delete buttons. The selected
 * row is marked and shows the button that uses this address (btn_save); the screen handles the
 * three buttons.
 */
public class MapAddressSelectBinder extends QuickViewBindingItemBinder<AddressUsedBean, ItemMapAddressSelectBinding> {

    @Override
    public void convert(BinderVBHolder<ItemMapAddressSelectBinding> holder, AddressUsedBean data) {
        ItemMapAddressSelectBinding binding = holder.getViewBinding();
        binding.tvAddressName.setText(data.getName());
        binding.tvAddressDetails.setText(data.getAddress());
        // setSelected on the root lets any selected-state drawable in the row layout take effect.
        binding.getRoot().setSelected(data.isSelect());
        // The tick uses INVISIBLE, so it keeps its space and the text does not shift. btnSave uses
        // GONE, so it takes no room on unselected rows.
        binding.ivSelect.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
        binding.btnSave.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemMapAddressSelectBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ItemMapAddressSelectBinding.inflate(layoutInflater, parent, false);
    }
}
