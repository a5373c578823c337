/*
 * Dialog-styled form for creating or editing one work address, made of a place name, a detail
 * address and a coordinate pair. initData reads the values passed by the long skipTo. When either
 * coordinate is zero it asks for location permission and uses the last known position; otherwise
 * it fills both inputs and the position text. Tapping the map area opens MapLocationSearchActivity
 * under REQUEST_LOC_SEARCH, and that result replaces the city, the coordinates and both texts.
 * Save checks the values, then calls editAddress when mId is nonzero or createAddress when it is
 * zero.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapAddressInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PopuViewTips;

import app.ui.map.listener.MapAddressInfoFinishListener;
import app.ui.map.listener.MapAddressInfoLocationRationale;
import app.ui.map.listener.MapAddressInfoObserver;
import app.ui.map.listener.MapAddressInfoPermissionDenied;
import com.permissionx.guolindev.request.PermissionBuilder;

public class MapAddressInfoActivity extends BaseActivity<MainViewModel, ActivityMapAddressInfoBinding> {

    private static final String TAG = "MapAddressInfoActivity";

    private Bundle mSavedInstanceState;
    public static final int REQUEST_LOC_SEARCH = 2;
    /**
     * A result for this code calls loc() again, but only if isLocEnable() reports location as on.
     */
    public static final int REQUEST_LOC_SETTING = 3;

    private long mStartTime;
    /**
     * Zero marks a new address, so save goes to createAddress; any other value is edited in place
     * through editAddress.
     */
    int mId;
    private int mCityId;
    /**
     * Zero in either coordinate means no position yet: initData locates the device, and save
     * rejects any value at or below zero.
     */
    private double mLat;
    private double mLng;
    private String mAddressName;
    private String mAddressDetail;


    /**
     * Opens the form prefilled for editing. The bundle keys must match the ones initData reads,
     * and the result returns to the caller under requestCode.
     */
    public static void skipTo(Activity activity, int id, int cityId, double lat, double lng, String address, String addressDetail, int requestCode) {
        Intent intent = new Intent(activity, MapAddressInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // 城市id
        bundle.putInt("cityId", cityId);
        // 坐标
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        // 位置名称
        bundle.putString("addressName", address);
        // 详细地址
        bundle.putString("addressDetail", addressDetail);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * With no extras every field keeps its default, so mLat is 0 and initData goes straight to
     * loc().
     */
    public static void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapAddressInfoActivity.class);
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
        if (bundle != null) {
            mId = bundle.getInt("id");
            mCityId = bundle.getInt("cityId");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mAddressName = bundle.getString("addressName");
            mAddressDetail = bundle.getString("addressDetail");

        }
        binding.addressName.tvMapInputTitle.setText("位置名称");
        binding.addressName.etMapInput.setHint("请输入位置名称");
        binding.addressDetails.tvMapInputTitle.setText("工作地点（求职者查看职位时看到的地址）");
        binding.addressDetails.etMapInput.setHint("请输入详细工作地址");
        // Either coordinate being zero counts as unset. For example, lat 0 with lng 116.4 still
        // triggers loc() and leaves both inputs empty.
        if (mLat == 0 || mLng == 0) {
            loc();
        } else {
            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
            initMap();
        }
        mViewModel.getCreateAddressLiveData().observe(this, new MapAddressInfoObserver(this));
    }

    public void loc() {

        // The tip dialog stays up during the permission flow and is dismissed in the result
        // callback whatever the outcome.
        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(MapAddressInfoLocationRationale.INSTANCE);
        request.onForwardToSettings(MapAddressInfoPermissionDenied.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
            PopuViewTips.getInstance(getContext()).dismissDialog();
            // Both permissions must be granted. On any denial nothing happens, the coordinates
            // stay as they were, and save later rejects them.
            if (allGranted) {
                getCurrLocation();
            }
        });
    }


    /** Takes the device's current position as the picked place and shows it on the map. */
    private void getCurrLocation() {
        Location location = lastKnownLocation();
        // With no position available the coordinates are left untouched and the position text is
        // not refreshed.
        if (location == null) {
            ToastUtils.showShort("未获取到当前位置");
            return;
        }
        mLat = location.getLatitude();
        mLng = location.getLongitude();
        initMap();
    }

    /** The map shows the picked position; tapping it searches a place instead. */
    private void initMap() {
        // Shows five decimals, e.g. 39.9042, 116.4074 becomes "39.90420, 116.40740".
        binding.tvMapPosition.setText(String.format("%.5f, %.5f", mLat, mLng));
    }

    private void setUpMap() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOC_SEARCH) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                mCityId = bundle.getInt("cityId");
                mLat = bundle.getDouble("lat");
                mLng = bundle.getDouble("lng");
                mAddressName = bundle.getString("addressName");
                // The key "addressDetails" matches what MapLocationSearchActivity puts into its
                // result.
                mAddressDetail = bundle.getString("addressDetails");
                binding.addressName.etMapInput.setText(mAddressName);
                binding.addressDetails.etMapInput.setText(mAddressDetail);
                initMap();
            }
        } else if (requestCode == REQUEST_LOC_SETTING) {
            if (isLocEnable()) {
                loc();
            }
        }
    }

    @Override
    public void onDestroy() {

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
        binding.ivMapBack.setOnClickListener(new MapAddressInfoFinishListener(this));
        // Passes the current coordinates and name, so when the coordinates are nonzero the search
        // screen starts by searching that name.
        binding.flMap.setOnClickListener(v -> MapLocationSearchActivity.skipTo(this, mLat, mLng, mAddressName, REQUEST_LOC_SEARCH));
        binding.btnMapSave.setOnClickListener(v -> {
            // Both coordinates must be above zero and the detail text must be non-blank after
            // trimming; the place name may be empty.
            if (mLat <= 0 || mLng <= 0 || StringUtils.isEmpty(binding.addressDetails.etMapInput.getText().toString().trim())) {
                ToastUtils.showShort("请选择正确的位置");
                return;
            }
            if (mId != 0) {
                mViewModel.editAddress(mId, mCityId, binding.addressName.etMapInput.getText().toString().trim(), binding.addressDetails.etMapInput.getText().toString().trim(), "", mLat, mLng);
            }
            else
                mViewModel.createAddress(mCityId, binding.addressName.etMapInput.getText().toString().trim(), binding.addressDetails.etMapInput.getText().toString().trim(), "", mLat, mLng);

        });
    }

    @Override
    public ActivityMapAddressInfoBinding getViewBinding() {
        return ActivityMapAddressInfoBinding.inflate(getLayoutInflater());
    }
}
