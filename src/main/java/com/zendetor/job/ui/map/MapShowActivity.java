/*
 * Read-only screen for a job's work address. skipTo packs a job id, company id, name, address and
 * coordinates into a bundle and starts the screen through skipIntent. initData reads the name,
 * address and coordinates, logs the coordinates and shows the fixed title plus the name and
 * address texts. The title's left icon gets MapShowFinishListener.
 */
package com.zendetor.job.ui.map;

import android.os.Bundle;
import android.util.Log;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapBinding;
import com.zendetor.job.ui.MainViewModel;

import app.ui.map.listener.MapShowFinishListener;

public class MapShowActivity extends BaseActivity<MainViewModel, ActivityMapBinding> {

    private static final String TAG = "MapActivity";

    private double mLat;
    private double mLng;
    private String mName;
    private String mAddress;


    /**
     * Keys here must match those initData reads; "jobId" and "companyId" are packed as well.
     */
    public static void skipTo(BaseActivity activity, int jobId, int companyId, String name, String address,  double lat, double lng) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        bundle.putInt("companyId", companyId);
        bundle.putString("name", name);
        bundle.putString("address", address);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        activity.skipIntent(MapShowActivity.class, bundle);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the name and address stay null, so both text views show empty text, and
        // the coordinates stay 0.
        if (bundle != null) {
            mName = bundle.getString("name");
            mAddress = bundle.getString("address");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            Log.d(TAG, "initData: " + mLat + "    " + mLng);
        }
        binding.titleMap.tvTitle.setText("工作地址");
        binding.tvMapName.setText(mName);
        binding.tvMapAddress.setText(mAddress);
    }

    @Override
    public void setListener() {
        binding.titleMap.ivLeft.setOnClickListener(new MapShowFinishListener(this));
    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

}
