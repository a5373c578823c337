/*
 * Reads the device's last known location once at start, then asks the view model for jobs within
 * DISTANCE of it, filtered by the chosen category ids and the search keyword. The observer on the
 * job live data passes replies on, and MapJobResourceCallback hands a success to showJobs, which
 * sorts by distance and fills JobAdapter. Choosing a category (onActivityResult) or submitting a
 * search (handleEditorAction) updates the filter fields and reloads. The location itself is never
 * refreshed after initData.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityMapJobBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.jobmap.listener.MapJobAreaChooseClickListener;
import app.ui.jobmap.listener.MapJobBackClickListener;
import app.ui.jobmap.listener.MapJobBannerClickListener;
import app.ui.jobmap.listener.MapJobCloseClickListener;
import app.ui.jobmap.listener.MapJobEditorActionListener;
import app.ui.jobmap.listener.MapJobExitClickListener;
import app.ui.jobmap.listener.MapJobResourceObserver;
import app.ui.jobmap.listener.MapJobSkipClickListener;

/**
 * Jobs near the user's location. No map SDK is built in: the jobs within {@link #DISTANCE} metres
 * of the location the device reports are listed, each with its distance from that location.
 */
public class MapJobActivity extends BaseActivity<MainViewModel, ActivityMapJobBinding> {

    /** Search radius in metres, as the job list's nearby filter uses. */
    public static final int DISTANCE = 3000;
    /**
     * Only a result that has this request code, RESULT_OK and extras changes the category filter.
     */
    private static final int REQUEST_SUBAREA = 2;

    /**
     * Both are empty until a category is chosen, and both are sent with every load.
     */
    public String mJobSubareaLeftId = "", mJobSubareaRightId = "";
    private String mKeyWord = "";
    /**
     * Null when no location was found; then lat and lng are sent empty, nothing is sorted and
     * every row shows an unknown distance.
     */
    private Location mLocation;
    /**
     * As an inner class instance, its rows can read mLocation through distanceTo.
     */
    private final JobAdapter mAdapter = new JobAdapter();

    public static void skipTo(Context context) {
        Intent intent = new Intent(context, MapJobActivity.class);
        // A start from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android refuses to
        // start the activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipTo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), MapJobActivity.class));
    }

    @Override
    public ActivityMapJobBinding getViewBinding() {
        return ActivityMapJobBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rvJobs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobs.setAdapter(mAdapter);
        mViewModel.getJobLiveData().observe(this, new MapJobResourceObserver(this));
        // Read once here; every later load reuses this location.
        mLocation = lastKnownLocation();
        // DISTANCE / 1000 is integer division, so 3000 shows as a radius of 3.
        binding.tvLocation.setText(mLocation == null ? "未获取到当前位置，显示全部职位"
                : String.format("当前位置 %.5f, %.5f 附近%d公里内的职位", mLocation.getLatitude(),
                mLocation.getLongitude(), DISTANCE / 1000));
        loadData();
    }

    @Override
    public void loadData() {
        // An unknown location is sent as empty strings for both coordinates.
        String lat = mLocation == null ? "" : String.valueOf(mLocation.getLatitude());
        String lng = mLocation == null ? "" : String.valueOf(mLocation.getLongitude());
        // Each load asks afresh with the current category ids and keyword, and showJobs replaces
        // the list, so a new search or category never adds to the old rows.
        mViewModel.getJob(1, 50, "", "", "", lat, lng, DISTANCE,
                mJobSubareaLeftId, mJobSubareaRightId, null, null, "", "", "", "", "", mKeyWord, "",
                0, "", "");
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new MapJobBackClickListener(this));
        binding.tvExit.setOnClickListener(new MapJobExitClickListener(this));
        binding.tvClose.setOnClickListener(new MapJobCloseClickListener(this));
        binding.tvRelocate.setOnClickListener(new MapJobSkipClickListener(this));
        binding.tvArea.setOnClickListener(new MapJobAreaChooseClickListener(this));
        binding.etSearch.setOnEditorActionListener(new MapJobEditorActionListener(this));
        MapJobBannerClickListener open = new MapJobBannerClickListener(this);
        // Row taps reuse the banner click handler, which is given the tapped job and its position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> open.OnBannerClick(adapter.getItem(position), position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SUBAREA && resultCode == RESULT_OK && intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            String label = bundle.getString("selectRightNames");
            // With no right names, the button falls back to its default label.
            binding.tvArea.setText(label == null || label.isEmpty() ? "职位类别" : label);
            loadData();
        }
    }

    public void handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action submits; other editor actions do nothing here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is stored, so later reloads such as a category change keep it.
            mKeyWord = getStringByUI(binding.etSearch);
            hideSoft(v);
            loadData();
        }
    }

    public void hideSoft(View view) {
        // Focus is checked first, so the keyboard is hidden only when the search box was in use.
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
        }
    }

    /** Shows one page of nearby jobs, nearest first when the location and the job's are known. */
    public void showJobs(JobBean data) {
        // The items are copied into a new list, so sorting never reorders the bean's own list;
        // null data or null items become an empty list, which shows the empty view.
        List<JobBean.Items> items = data == null || data.getItems() == null ? new ArrayList<>() : new ArrayList<>(data.getItems());
        if (mLocation != null) {
            // Jobs without coordinates measure Float.MAX_VALUE, so they sort after all located
            // jobs.
            items.sort((a, b) -> Float.compare(distanceTo(a), distanceTo(b)));
        }
        mAdapter.setList(items);
        binding.llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Metres from the current location to the job, or Float.MAX_VALUE when either is unknown. */
    float distanceTo(JobBean.Items job) {
        // A job at lat 0 and lng 0 counts as having no coordinates.
        if (mLocation == null || (job.getLat() == 0 && job.getLng() == 0)) {
            return Float.MAX_VALUE;
        }
        float[] result = new float[1];
        Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), job.getLat(), job.getLng(), result);
        return result[0];
    }

    /** Rows of title, company and distance. */
    class JobAdapter extends BaseQuickAdapter<JobBean.Items, BaseViewHolder> {
        JobAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder holder, JobBean.Items item) {
            float d = distanceTo(item);
            // Example: 850.4 m shows as "850m", 1234 m shows as "1.2km", and an unknown distance
            // shows the unknown text.
            String distance = d == Float.MAX_VALUE ? "距离未知"
                    : d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000);
            // A missing company name leaves only the distance; otherwise two spaces separate the
            // name from the distance.
            String company = item.getCompany_name() == null ? "" : item.getCompany_name() + "  ";
            holder.setText(android.R.id.text1, item.getTitle());
            holder.setText(android.R.id.text2, company + distance);
        }
    }
}
