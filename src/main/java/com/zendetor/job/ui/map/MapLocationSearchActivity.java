/*
 * Place picker: it searches places through the view model's searchPlace, lists MapSearchBean
 * results, lets the user tick one and hands it back as the activity result. When the passed
 * coordinates are nonzero it puts the passed name in the search box and searches it; otherwise it
 * searches with an empty keyword. Both paths first go through the location permission request.
 * Typing in the box triggers throttled searches using mSearchRunnable, which the text watcher
 * shares and onDestroy cancels. Save returns cityId, lat, lng, addressName and addressDetails.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ActivityMapLocationSearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PopuViewTips;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.map.listener.MapLocationSearchEmptyClickListener;
import app.ui.map.listener.MapLocationSearchFinishListener;
import app.ui.map.listener.MapLocationSearchLocationRationale;
import app.ui.map.listener.MapLocationSearchPermissionDenied;
import app.ui.map.listener.SearchEditorActionListener;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class MapLocationSearchActivity extends BaseActivity<MainViewModel, ActivityMapLocationSearchBinding> {

    private static final String TAG = "MapLocationSearchActivity";

    private Bundle mSavedInstanceState;
    private boolean isRefreshNearby;
    public static final int REQUEST_LOC_SETTING = 3;

    /**
     * Time the last search started; the text watcher compares against it to throttle, and the
     * runnable resets it.
     */
    private long mStartTime;
    /**
     * Reads the search box when it runs rather than when it was posted, so a delayed search always
     * uses the latest text.
     */
    private final Runnable mSearchRunnable = () -> {
        mStartTime = System.currentTimeMillis();
        mViewModel.searchPlace(binding.etSearch.getText().toString().trim());
    };
    private BinderAdapter mBinderAdapter;
    /**
     * The ticked place, filled by setSelected and read by the save button; lat and lng can also
     * hold the coordinates passed in.
     */
    private int mCityId;
    private double mLat;
    private double mLng;
    private String mAddressName;
    private String mAddressDetails;
    private String mSearchCityCode;

    /**
     * Nonzero coordinates make initData search the given name instead of listing nearby places.
     */
    public static void skipTo(Activity activity, double lat, double lng, String name, int requestCode) {
        Intent intent = new Intent(activity, MapLocationSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public static void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapLocationSearchActivity.class);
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
        this.mSavedInstanceState = savedInstanceState;
        Bundle bundle = getIntent().getExtras();
        String name = "";
        if (bundle != null) {
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            name = bundle.getString("name");
            // Set only when extras exist.
            isRefreshNearby = true;
        }
        // Either coordinate being zero means no start point: for example, lat 39.9 with lng 0
        // lists nearby places via loc(true).
        if (mLat == 0 || mLng == 0) {
            loc(true);
        } else {
            binding.etSearch.setText(name);
            // Searches the name just put in the box, once permission is granted.
            loc(false);
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MapSearchBean.class, new MapLocationSearchBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // Each successful response replaces the whole list, so older results never mix with new
        // ones.
        mViewModel.getSearchPlaceLiveData().observe(this, resource -> resource.handler(new OnCallback<List<MapSearchBean>>() {
            @Override
            public void onSuccess(List<MapSearchBean> data) {
                mBinderAdapter.setList(data);
            }
        }));
    }

    /**
     * The parameter shadows the field: true searches with an empty keyword, false searches the
     * current box text.
     */
    public void loc(boolean isRefreshNearby) {
        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(MapLocationSearchLocationRationale.INSTANCE);
        request.onForwardToSettings(MapLocationSearchPermissionDenied.INSTANCE);
        request.request((granted, grantedList, deniedList) -> {
            PopuViewTips.getInstance(getContext()).dismissDialog();
            // Both location permissions must be granted before the locate icon is shown and the
            // search runs.
            if (granted) {
                binding.ivMapLoc.setVisibility(View.VISIBLE);
                getCurrLocation(isRefreshNearby);
            }
        });
    }


    /**
     * Lists the places around (the place search without a keyword), or those matching the name
     * passed in.
     */
    private void getCurrLocation(boolean isRefreshNearby) {
        mViewModel.searchPlace(isRefreshNearby ? "" : getStringByUI(binding.etSearch));
    }

    private void setUpMap() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOC_SETTING) {
            if (isLocEnable()) {
                // Coming back from settings always lists nearby places, not the typed name.
                loc(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending delayed search so it cannot reach the binding or view model after the
        // screen is gone.
        binding.etSearch.removeCallbacks(mSearchRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.ivMapBack.setOnClickListener(new MapLocationSearchFinishListener(this));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A rough throttle: at most one search per second of typing; a keystroke within
                // that second searches the whole text one second after the last keystroke.
                binding.etSearch.removeCallbacks(mSearchRunnable);
                // Example: a keystroke at 0 ms, long after the last search, searches at once and
                // sets mStartTime to 0. A keystroke at 300 ms posts the runnable for 1300 ms; one
                // at 800 ms cancels that and reposts it for 1800 ms, when it searches the full
                // text.
                if (System.currentTimeMillis() - mStartTime > 1000) {
                    mStartTime = System.currentTimeMillis();
                    mViewModel.searchPlace(charSequence.toString().trim());
                } else {
                    binding.etSearch.postDelayed(mSearchRunnable, 1000);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                setSelected(position);
            }

            /** Ticks the tapped place alone and keeps it as the result. */
            private void setSelected(int position) {
                // Every item is a MapSearchBean, as that is the only binder registered, which the
                // casts below depend on.
                List<Object> data = mBinderAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ((MapSearchBean) data.get(i)).setSelect(i == position);
                }
                // A full refresh, since both the newly ticked row and the previous one change.
                mBinderAdapter.notifyDataSetChanged();
                MapSearchBean place = (MapSearchBean) data.get(position);
                // The place's adcode is what the caller later receives as "cityId".
                mCityId = place.getAdcode();
                mLat = place.getLat();
                mLng = place.getLng();
                mAddressName = place.getName();
                mAddressDetails = place.getAddress();
            }
        });
        binding.ivMapLoc.setOnClickListener(MapLocationSearchEmptyClickListener.INSTANCE);
        binding.tvMapSave.setOnClickListener(v -> {
            // A place must have been ticked. Opening with coordinates but ticking nothing still
            // leaves mAddressName null, so the toast shows.
            if (mLat == 0 || mLng == 0 || TextUtils.isEmpty(mAddressName)) {
                ToastUtils.showShort("请选择地点");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("cityId", mCityId);
            bundle.putDouble("lat", mLat);
            bundle.putDouble("lng", mLng);
            bundle.putString("addressName", mAddressName);
            bundle.putString("addressDetails", mAddressDetails);
            intent.putExtras(bundle);
            // The result is set before finish so the caller's onActivityResult receives it.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public ActivityMapLocationSearchBinding getViewBinding() {
        return ActivityMapLocationSearchBinding.inflate(getLayoutInflater());
    }

}
