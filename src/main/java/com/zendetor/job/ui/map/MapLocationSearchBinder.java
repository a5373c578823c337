/*
 * Renders each MapSearchBean search result as a single text row: the binding's root text view
 * shows the name and address on two lines, prefixed with a tick when the bean is selected.
 * MapLocationSearchActivity registers it for its result list.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

public class MapLocationSearchBinder extends QuickViewBindingItemBinder<MapSearchBean, ItemSearchCategoryBinding> {
    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach false lets the RecyclerView attach the row itself while
        // layout params still come from the parent.
        return ItemSearchCategoryBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> binderVBHolder, MapSearchBean category) {
        // The picked place is ticked.
        binderVBHolder.getViewBinding().getRoot().setText((category.isSelect() ? "✓ " : "") + category.getName() + "\n" + category.getAddress());
    }
}
