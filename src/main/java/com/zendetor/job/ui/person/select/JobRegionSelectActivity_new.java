/*
 * Lets the user choose job regions and returns them to the caller through an activity result. The
 * `skipTo` overloads start it with type 1 or type 2. Type 1 shows trade areas loaded through the
 * view model, region labels and a nearby option that uses the device location. Type 2 shows only
 * the multi-select region labels, with the incoming ids preselected. On confirm, the selections
 * are joined into strings, put in a `Bundle` with `RESULT_OK`, and the activity finishes.
 */
package com.zendetor.job.ui.person.select;
import app.ui.jobregion.listener.*;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

public class JobRegionSelectActivity_new extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {

    /**
     * Fallback index that `getTradeAreaPosition` returns when no trade area matches.
     */
    public static final int DEFAULT_VALUE = 0;

    List<DictBean.REGIONLISTV2> mRegions;
    List<TradeAreaBean> mTradeAreaBeans;
    /**
     * -1 means no trade area; confirm resets it to -1 and returns "-1" as the trade area id when
     * no trade area is shown.
     */
    int mTradeAreaId = -1;
    /**
     * Comma-separated region ids read from the launching bundle. The confirm handler reuses it as
     * scratch for the result.
     */
    String mAreaId = "";
    private String mAreaName = "";
    private int mType;//0：默认，1：工作区域，2：选择区域
    /**
     * Set only by `showTradeArea`; confirm reads a trade area only when it is true.
     */
    private boolean hasTradeArea;
    /**
     * Replaced with the last known position whenever the permission hint is hidden. Confirm reads
     * it for lat/lng only when nearby is selected.
     */
    public LatLngBean mLatLngBean;


    /**
     * Type 1 launch from an activity: sends both the trade area id and the region ids.
     */
    public static void skipTo(BaseActivity activity, String tradeAreaId, String jobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("tradeAreaId", tradeAreaId);
        bundle.putString("jobAreaValue", jobAreaId);
        activity.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment fragment, String tradeAreaId, String jobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("tradeAreaId", tradeAreaId);
        bundle.putString("jobAreaValue", jobAreaId);
        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    /**
     * Type 2 launch: sends region ids only, so no trade area id is read back.
     */
    public static void skipTo(BaseFragment fragment, String jobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("jobAreaValue", jobAreaId);
        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }


    /**
     * Maps comma-separated ids to label indices for `setSelects`; empty or null input gives an
     * empty list. "99999" is added as the literal 99999, not as an index. Other ids are matched
     * against every entry of `mRegions`, which must already be loaded. Example: "3,99999" with
     * region values [1,3,5] gives [1, 99999].
     */
    public List<Integer> getJobAreaPosition(String jobAreaId) {
        if(TextUtils.isEmpty(jobAreaId)) return new ArrayList<>();

        String[] jobAreaIds = jobAreaId.split(",");
        ArrayList<Integer> list = new ArrayList<>();
        for (String ids : jobAreaIds) {
            if (ids.equals("99999") ) {
                list.add(99999);
                continue;
            }

            // The scan does not stop at the first hit, so every region with an equal value adds
            // its index.
            for (int i = 0; i < mRegions.size(); i++) {
                LogUtils.v("mRegions.get(i).getValue() : " + mRegions.get(i).getValue());
                if (ids.equals("" + mRegions.get(i).getValue())) {
                    list.add(i);
                }
            }
        }
        return list;
    }


    /**
     * Returns the last index whose id matches, or 0 when none does. Example: ids [4,7,9] with 7
     * gives 1, and with 8 gives 0.
     */
    public int getTradeAreaPosition(int mTradeAreaId) {
        int index = DEFAULT_VALUE;
        for (int i = 0; i < mTradeAreaBeans.size(); i++) {
            if (mTradeAreaBeans.get(i).getId() == mTradeAreaId) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the activity stays unthemed and empty.
        if (bundle == null) {
            return;
        }

        MyThemeUtils.setButton(binding.bottom.btCancel, 0.1f);
        MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());

        MyThemeUtils.setButton(binding.btGetLocation, 0.2f);

        ColorStateList cslSelected = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lvTradeArea.setLabelTextColor(cslSelected);
        binding.lvJobArea.setLabelTextColor(cslSelected);
        binding.tvJobNearby.setTextColor(cslSelected);


        binding.lvJobArea.setMaxSelect(100);
        binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);

        String tradeAreaId = bundle.getString("tradeAreaId");
        String jobAreaId = bundle.getString("jobAreaValue");
        // A non-numeric trade area id makes `parseInt` throw `NumberFormatException` here.
        mTradeAreaId = TextUtils.isEmpty(tradeAreaId) ? -1 : Integer.parseInt(tradeAreaId);
        mAreaId = TextUtils.isEmpty(jobAreaId) ? "" : jobAreaId;

        mType = bundle.getInt("type");
        if (mType == 1) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("工作区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            mTradeAreaBeans = new ArrayList<>();
            mRegions = SystemConst.getRegion();
            mLatLngBean = new LatLngBean();
            // Trade areas arrive asynchronously through this observer; `loadData` on the next line
            // triggers the request.
            mViewModel.getTradeAreaLiveData().observe(this, new JobRegionResourceObserver(this));
            loadData();

        }else if (mType == 2) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("选择区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            mRegions = SystemConst.getRegion();

            showTradeArea(false);
            binding.tvJobNearby.setVisibility(View.GONE);
            binding.lvJobArea.setLabels(mRegions, JobRegionSelectLabelProvider.INSTANCE);

            // Restores the caller's previous choice by turning the region ids back into label
            // indices.
            List<Integer> position = getJobAreaPosition(mAreaId);
            if (position.size() >= 0) {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                binding.lvJobArea.setSelects(position);
            }
        }
    }

    @Override
    public void loadData() {
        // Asks the view model for trade areas; results go to the LiveData observed in `initData`.
        mViewModel.getTradeArea("");
    }


    /**
     * Shows or hides the trade area title and labels together and records the state for the
     * confirm handler.
     */
    public void showTradeArea(boolean visible) {
        hasTradeArea = visible;
        binding.tvTradeArea.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.lvTradeArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks in a fixed order: location service first, then permission, then the stored outcome of
     * an earlier request. If the service is off, a dialog offers the settings screen, and
     * `onActivityResult` calls back into this method.
     */
    public void loc() {
        if (!isLocEnable()) {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", this::skipToLocSetting, JobRegionCancelListener2.INSTANCE);
            return;
        }

        if (PermissionX.isGranted(getContext(), ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), ACCESS_FINE_LOCATION)) {
            showRejectLocationPermissionLayout(false);
        }else {
            // The explanation popup and the system request are shown only when no earlier request
            // outcome has been stored.
            if (!SystemConst.containsLocalPermissionGranted()) {
                //展示对话框展示定位权限用处
                PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");

                // 申请权限
                PermissionBuilder permissionRequest = new PermissionMediator(JobRegionSelectActivity_new.this)
                        .permissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
                permissionRequest.onForwardToSettings(LocationPermissionRationaleHandler.INSTANCE);
                // The popup is dismissed in the callback, so it stays visible while the system
                // dialog is open.
                permissionRequest.request((isAllGranted, granted, denied) -> {
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    // Stores whether at least one of the location permissions was granted.
                    SystemConst.setLocalPermissionGranted(!granted.isEmpty());
                    showRejectLocationPermissionLayout(granted.isEmpty());
                });
            }else {
                // After an earlier request, the permission is re-checked. The hint is shown if it
                // has been revoked, or if the stored outcome was a denial.
                if (SystemConst.getLocalPermissionGranted()) {
                    // 判断我们是否拥有这些权限
                    if (PermissionX.isGranted(getContext(), ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), ACCESS_FINE_LOCATION)) {
                        showRejectLocationPermissionLayout(false);
                    } else {
                        showRejectLocationPermissionLayout(true);
                    }
                }else {
                    showRejectLocationPermissionLayout(true);
                }
            }
        }
    }

    /** Without the hint the location permission is granted, so nearby takes the last known position. */
    private void showRejectLocationPermissionLayout(boolean isShow) {
        binding.llRejectLocationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // A null location leaves the previous `mLatLngBean` in place; for type 1 that is the empty
        // bean created in `initData`.
        Location location = isShow ? null : lastKnownLocation();
        if (location != null) {
            mLatLngBean = new LatLngBean(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), 0, "");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used by `skipToLocSetting`. If location is still off on return,
        // nothing happens.
        if (requestCode == 3 ) {
            if (isLocEnable()) {
                loc();
            }
        }
    }

    public void skipToLocSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//地理位置设置
        startActivityForResult(intent, 3);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new JobRegionBackClickListener(this));
        // Reset: type 1 reselects the first trade area, if any are loaded, and clears regions and
        // nearby. Type 2 only clears regions.
        binding.bottom.btCancel.setOnClickListener(v -> {
            if (mType == 1) {
                if (mTradeAreaBeans != null && mTradeAreaBeans.size() > 0) {
                    binding.lvTradeArea.setSelects(0);
                }
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                binding.lvJobArea.clearAllSelect();
                binding.tvJobNearby.setSelected(false);
            }else if (mType == 2) {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                binding.lvJobArea.clearAllSelect();
            }
        });
        ClickUtils.viewClick(binding.bottom.btConfirm, v -> {

            if (mType == 1) {
                // 返回的区域值单独拼接，选择附近时为空
                String jobAreaValue = "";
                mTradeAreaId = -1;
                mAreaId = "";
                mAreaName = "";

                // Only the first selected trade area is used for the id and the starting label.
                if (hasTradeArea) {
                    List<TradeAreaBean> tradeAreaBeans = binding.lvTradeArea.getSelectLabelDatas();
                    TradeAreaBean tradeAreaBean = tradeAreaBeans.get(0);
                    mTradeAreaId = tradeAreaBean.getId();
                    mAreaName = tradeAreaBean.getName();
                }

                // Nearby replaces the region selection. `jobAreaValue` stays empty, the label
                // becomes "附近", and any trade area name is dropped.
                if (binding.tvJobNearby.isSelected()) {
                    mAreaId = "99999";
                    mAreaName  = "附近";
                }else {
                    List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                    if (regions != null) {
                        for (DictBean.REGIONLISTV2 region : regions) {
                            // Every value is followed by ",", so values 3 and 5 give "3,5,". Only
                            // the label's trailing "、" is trimmed below.
                            jobAreaValue = jobAreaValue + region.getValue() + ",";
                            LogUtils.v("region.getLabel() : " + region.getLabel());
                            mAreaName = mAreaName + region.getLabel() + "、";
                        }
                        if (mAreaName.endsWith("、")) {
                            mAreaName = mAreaName.substring(0, mAreaName.length() - 1);
                        }
                    }
                }

                LogUtils.v("mTradeAreaId : " + mTradeAreaId + "     mAreaId: " + jobAreaValue + "     mAreaName : " + mAreaName);
                Bundle bundle = new Bundle();
                bundle.putString("tradeAreaId", String.valueOf(mTradeAreaId));
                bundle.putString("jobAreaValue", jobAreaValue);
                bundle.putString("jobAreaLabel", mAreaName);
                // Coordinates are sent only for the nearby choice; otherwise both extras are null.
                bundle.putString("lat", binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLat() : null);
                bundle.putString("lng", binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLng() : null);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            }else if (mType == 2) {
                mAreaId = "";
                mAreaName = "";
                List<DictBean.REGIONLISTV2> region = binding.lvJobArea.getSelectLabelDatas();
                // All selected regions are returned: values joined with "," and labels with "、".
                // No selection gives empty strings.
                for (int i = 0; i < region.size(); i++) {
                    mAreaId = mAreaId + (i > 0 ? "," : "") + region.get(i).getValue();
                    mAreaName = mAreaName + (i > 0 ? "、" : "") + region.get(i).getLabel();
                }

                Bundle bundle = new Bundle();
                bundle.putString("jobAreaValue", String.valueOf(mAreaId));
                bundle.putString("jobAreaLabel", mAreaName);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

        });

        binding.btGetLocation.setOnClickListener(new LocationClickListener(this));

        binding.tvJobNearby.setOnClickListener(new SingleRegionSelectClickListener(this) );

        binding.lvJobArea.setOnLabelClickListener(new MultiNearbyLabelClickListener(this));
    }

    @Override
    public ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }

}
