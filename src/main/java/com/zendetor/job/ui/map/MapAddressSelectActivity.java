/*
 * Dialog-styled list of the user's saved addresses. initData reads an optional "id" into
 * mAddressId, binds AddressUsedBean rows through MapAddressSelectBinder, registers observers for
 * the used-address and delete LiveData, then loads the list. Tapping a row moves a single
 * selection. The edit, delete and save buttons in a row go to AddressItemClickListener, and the
 * add area goes to AddAddressClickListener. A RESULT_OK under REQUEST_MAP carries the new address
 * id and triggers a reload.
 */
package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import app.ui.map.listener.AddAddressClickListener;
import app.ui.map.listener.AddressItemClickListener;
import app.ui.map.listener.MapAddressSelectFinishListener;
import app.ui.map.listener.MapAddressSelectObserver;
import app.ui.map.listener.MapAddressSelectStateObserver;

import java.util.List;

public class MapAddressSelectActivity extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding> {
    /**
     * An OK result under this code carries the address "id" and causes a reload.
     */
    public static final int REQUEST_MAP = 1;
    BinderAdapter mBinderAdapter;
    /**
     * Comes from the "id" extra or from a REQUEST_MAP result, and is 0 when neither supplied one.
     */
    int mAddressId;
    List<AddressUsedBean> mAddressUsedBeans;

    public static void skipTo(Activity activity, int id, int requestCode) {
        Intent intent = new Intent(activity, MapAddressSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Without extras mAddressId stays 0.
     */
    public static void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapAddressSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAddressId = bundle.getInt("id");
        }

        mBinderAdapter = new BinderAdapter();
        // Only AddressUsedBean is registered, so every adapter item is one; the casts in
        // setListener rely on this.
        mBinderAdapter.addItemBinder(AddressUsedBean.class, new MapAddressSelectBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        MyThemeUtils.setImageViewColor(binding.ivReleaseAddressAdd);
        MyThemeUtils.setTextViewColor(binding.tvReleaseAddressAdd);

        // Both observers are registered before loadData(), so the first list response has a
        // receiver.
        mViewModel.getAddressUsedLiveData().observe(this, new MapAddressSelectObserver(this));
        mViewModel.getDeleteAddressLiveData().observe(this, new MapAddressSelectStateObserver(this));
        loadData();
    }


    @Override
    public void loadData() {
        // Only starts the request; the list itself is filled by MapAddressSelectObserver.
        // DeleteAddressCallback also calls this after a removal.
        mViewModel.getAddressUsed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAP) {
            if (resultCode == RESULT_OK) {
                // Falls back to 0 if the result has no "id".
                mAddressId = data.getIntExtra("id", 0);
                loadData();
            }
        }
    }


    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new MapAddressSelectFinishListener(this));
        binding.cslReleaseAddressAdd.setOnClickListener(new AddAddressClickListener(this));
        // Keeps exactly one row selected and notifies only rows whose state changed. Example: with
        // row 1 selected, tapping row 3 sets and refreshes row 3, clears and refreshes row 1, and
        // leaves rows 0 and 2 alone.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mBinderAdapter.getData().size(); i++) {
                AddressUsedBean binderItem = (AddressUsedBean) mBinderAdapter.getData().get(i);
                if (i == position) {
                    binderItem.setSelect(true);
                    mBinderAdapter.notifyItemChanged(i);
                } else {
                    if (binderItem.isSelect()) {
                        binderItem.setSelect(false);
                        mBinderAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        // The child listener only fires for view ids registered here.
        mBinderAdapter.addChildClickViewIds(R.id.btn_edit, R.id.btn_delete, R.id.btn_save);
        mBinderAdapter.setOnItemChildClickListener(new AddressItemClickListener(this));
    }

    @Override
    public ActivityMapAddressSelectBinding getViewBinding() {
        return ActivityMapAddressSelectBinding.inflate(getLayoutInflater());
    }

}
