/*
 * Shows a paged, filterable job list and keeps every filter value as fragment state, which
 * loadData sends in one request to MainViewModel. Filter bars open pickers or selection screens.
 * Their results land in onActivityResult or picker callbacks, which update the fields, relabel the
 * bar through setFilter and call onRefresh to restart at page one. Responses come back through
 * JobFragmentResourceObserver, which reads and writes mJobPageIndex, mJobAdapter and
 * mHasBeenShownList to replace or append rows. initData builds the adapter and must run before
 * setListener, which uses mSwipeRefreshLayout and mJobAdapter.
 */
package com.zendetor.job.ui.person.job.list;
import app.job.list.listeners.*;
import app.job.list.listeners.JobFragmentResourceObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment<MainViewModel, FragmentJobBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "JobFragment";
    public final static String KEY_WORD = "keyWord";
    public final static String JOB_TYPE = "jobType";
    /**
     * Codes matched in onActivityResult: an OK result for REQUEST_AREA, REQUEST_SUBAREA or
     * REQUEST_MORE reads filter extras from the intent, while REQUEST_JOB only reloads.
     */
    public final static int REQUEST_AREA = 11;
    public final static int REQUEST_SUBAREA = 2;
    public final static int REQUEST_MORE = 3;
    public final static int REQUEST_JOB = 4;
    //    工作区域 筛选参数
    public String mAreaId, mAreaIdTemp;
    /**
     * Assigned in initData from the binding, so setListener can only register the refresh listener
     * after initData has run.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    public String mAreaName;
    public String mSiteId, mSiteName;
    BinderAdapter mJobAdapter;
    /**
     * One-based page number: onLoadMore increments it, onRefresh resets it to 1, and the observer
     * overwrites it with the page index the response reports.
     */
    int mJobPageIndex = 1;
    /**
     * Also the end-of-paging threshold: a response with fewer regular items than this marks
     * load-more as ended.
     */
    int mJobPageSize = 10;
    private String mTradeAreaId;
    private String mLat;
    private String mLng;

    //子区域右值名字,右值id
    private String mRightRightValue = "";
    private String mRightRightPids = "";

    //   职能分类 中间栏
    public String mJobSubareaLeftId = "", mJobSubareaRightId = "", mJobSubareaLabel = "";
    private String mSalaryLow;
    private String mSalaryHigh;
    private String mSalaryCode;
    /**
     * Becomes "1" only when the chosen salary code has zero on both sides, otherwise "0"; it is
     * sent as-is in every job request.
     */
    private String mSalaryFace = "0";
    private String mWorkExpCode;
    private String mEduCode;
    private String mCompanyLabelCode;
    private String mWelfareCode;
    /**
     * Settlement options for the part-time salary picker, built in initData; the empty code stands
     * for no limit.
     */
    private List<CodeValueBean> mTypeCodeValues;
    /**
     * 就职类型
     */
    private String mWorkTypeCode = "";

    //薪资结算方式
    private String mSalaryModel = "";

    //子区域辅助搜索  右右值的集合  CSV格式
    private String mSubRegion = "";
    private String mKeyWord;
    /**
     * Read from the arguments with getInt, so it stays 0 when the key is absent; clearRefresh does
     * not reset it.
     */
    private int mFreshGraduate;

    /**
     * 已经出现的id
     */
    List<Integer> mHasBeenShownList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The editable search box is the default; when arguments are present, the static search
        // text and the back arrow replace it.
        binding.title.etSearch.setVisibility(View.VISIBLE);
        binding.title.tvSearch.setVisibility(View.GONE);
        mSwipeRefreshLayout = binding.srl;
        Bundle bundle = getArguments();
        // Arguments preset the keyword, coordinates, fresh-graduate flag and job type, so the
        // first query already carries them.
        if (bundle != null) {
            mKeyWord = bundle.getString(KEY_WORD);
            mLat = bundle.getString("lat");
            mLng = bundle.getString("lng");
            mFreshGraduate = bundle.getInt("fresh_graduate");
            mWorkTypeCode = bundle.getString(JOB_TYPE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.title.etSearch.setVisibility(View.GONE);
            binding.title.tvSearch.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mKeyWord)) {
                binding.title.tvSearch.setText(mKeyWord);
            }
        }
        // parseInt throws on a non-numeric value; 1 and 2 pick the first two styles, and any other
        // number picks the third. Each style registers binders for both top (immediate) items and
        // regular items, because the observer puts both types in one list.
        int type = Integer.parseInt(WelcomeActivity.jobListViewType);
        ConfigBean config = SystemConst.getConfig();
        //职位筛选
        if (config.isApp_job_list_switch()) {
            binding.llJobFilter.setVisibility(View.VISIBLE);
        } else {
            binding.llJobFilter.setVisibility(View.GONE);
        }

        mJobAdapter = new BinderAdapter();

        switch (type) {
            case 1:
                //列表样式一
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.transparent));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.transparent));
                break;
            case 2:
                //列表样式二
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());
                break;
            default:
                //列表样式三
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());
                break;
        }
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);
        mTypeCodeValues = new ArrayList<>();
        mTypeCodeValues.add(new CodeValueBean("", "不限"));
        mTypeCodeValues.add(new CodeValueBean("day", "日结"));
        mTypeCodeValues.add(new CodeValueBean("week", "周结"));
        mTypeCodeValues.add(new CodeValueBean("month", "月结"));
        mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));

        // The list tag is hidden in both branches; the map tag shows only when both map flags are
        // on.
        if (config.isMapEnable() && config.isMap_for_work()) {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.VISIBLE);

        } else {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.GONE);
        }


        // Bars start at their default labels. The more bar is highlighted when a job type came in
        // the arguments, because that code is already part of the first query.
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        if (TextUtils.isEmpty(mWorkTypeCode)) {
            setFilter(3, "");
        } else {
            setFilter(3, "筛选");
        }

        initCallback();
        loadData();
    }


    private void initCallback() {
        // Bound to this fragment's lifecycle; any site change wipes every filter and reloads from
        // page one.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> clearRefresh());
        // Every job response goes to JobFragmentResourceObserver, which fills mJobAdapter.
        mViewModel.getJobLiveData().observe(this, new JobFragmentResourceObserver(this));
    }


    /**
     * Clearing the search box fires afterTextChanged, which sets mKeyWord again from the empty
     * text. mAreaIdTemp, mSubRegion and the right-right values are reset here too.
     */
    private void clearRefresh() {
        //工作区域
        mSiteId = "";
        mSiteName = "";
        mAreaId = "";
        mAreaIdTemp = "";
        mAreaName = "";
        mTradeAreaId = "";
        mSubRegion = "";
        mRightRightValue = "";
        mRightRightPids = "";
        //职位化 头筛选栏
        mJobSubareaLeftId = "";
        mJobSubareaRightId = "";
        mJobSubareaLabel = "";
        //薪资范围
        mSalaryCode = "";
        mSalaryLow = "";
        mSalaryHigh = "";
        mSalaryFace = "0";
//更多 // 职位化 标签 福利待遇
        mWelfareCode = "";
        //工作经验
        mWorkExpCode = "";
        //学历要求
        mEduCode = "";
        //职位福利 标签
        mCompanyLabelCode = "";
        mLat = "";
        mLng = "";
        mKeyWord = "";
        binding.title.etSearch.setText("");


        //职位类型 : 就职类型
        mWorkTypeCode = "";
        //薪资结算方式
        mSalaryModel = "";
        //设置筛选名称
        //工作区域
        setFilter(0, "");
        //职位分类
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");
        //重新获取
        onRefresh();
    }


    /**
     * Returns the index of the last entry whose code equals code. It returns 0 when nothing
     * matches or code is null, so a never-set filter preselects the first option. Example: "week"
     * in mTypeCodeValues gives 2.
     */
    public int getSelectIndex(String code, List<CodeValueBean> valueBeans) {
        int index = 0;
        for (int i = 0; i < valueBeans.size(); i++) {
            if (valueBeans.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void loadData() {
        // Can be reached before the view model exists; in that case no request is made.
        if (mViewModel == null) {
            return;
        }
        // A non-empty mAreaIdTemp takes precedence over mAreaId. The other values go as stored, so
        // an unset filter may be sent as an empty string or as null.
        mViewModel.getJob(mJobPageIndex, mJobPageSize, mSiteId, StringUtils.isEmpty(mAreaIdTemp) ? mAreaId : mAreaIdTemp, mTradeAreaId,
                mLat, mLng, 3000, mJobSubareaLeftId, mJobSubareaRightId,
                mSalaryLow, mSalaryHigh, mSalaryFace, mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode, mKeyWord, mWorkTypeCode, mFreshGraduate, mSalaryModel, mSubRegion);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results that arrive after the view is gone are ignored entirely.
        if (binding == null) {
            return;
        }
        // Optional label from the area screen; when it is non-empty, it replaces the computed area
        // label.
        String filterName2 = "";
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            // With sites enabled, the extras carry site (left), area (right) and sub-region
            // (right-right) picks. A blank area name falls back to the jobArea extras.
            if (SystemConst.isHasSite()) {
                //支持启用站点
                mSiteId = bundle.getString("selectLeftIds");
                mSiteName = bundle.getString("selectLeftNames");
                mAreaId = bundle.getString("selectRightIds");
                mAreaIdTemp = bundle.getString("selectRightIdsTemp");
                mAreaName = bundle.getString("selectRightNames");
                mRightRightValue = bundle.getString("selectRightRightNames");
                mRightRightPids = bundle.getString("selectRightRightPids");
                filterName2 = bundle.getString("filterName");
                if (!StringUtils.isEmpty(mAreaName)) {
                    // A "parent-child" name shows the child part, or the parent when the child is
                    // "不限". For example, "A-B" becomes "B" and "A-不限" becomes "A". Names starting
                    // with "全部" show nothing.
                    if (mAreaName.contains("-")) {
                        String tvName0 = mAreaName.substring(mAreaName.indexOf("-") + 1);
                        if (tvName0.equals("不限")) {
                            tvName0 = mAreaName.substring(0, mAreaName.indexOf("-"));
                        }
                        mAreaName = tvName0;
                    } else if (mAreaName.startsWith("全部")) {
                        mAreaName = "";
                    }
                } else {
                    mAreaName = bundle.getString("jobAreaLabel");
                    mAreaId = bundle.getString("jobAreaValue");
                }
            } else {
                // Without sites, the trade area and coordinates are read first. The right and
                // right-right extras are used, with the same name trimming, only when no jobArea
                // label came back.
                mTradeAreaId = bundle.getString("tradeAreaId");
                mAreaId = bundle.getString("jobAreaValue");
                mAreaName = bundle.getString("jobAreaLabel");
                mLat = bundle.getString("lat");
                mLng = bundle.getString("lng");
                if (StringUtils.isEmpty(mAreaName)) {
                    mAreaId = bundle.getString("selectRightIds");
                    mAreaIdTemp = bundle.getString("selectRightIdsTemp");
                    mAreaName = bundle.getString("selectRightNames");
                    mRightRightValue = bundle.getString("selectRightRightNames");
                    mRightRightPids = bundle.getString("selectRightRightPids");
                    filterName2 = bundle.getString("filterName");
                    if (!StringUtils.isEmpty(mAreaName) && mAreaName.contains("-")) {
                        String tvName0 = mAreaName.substring(mAreaName.indexOf("-") + 1);
                        if (tvName0.equals("不限")) {
                            tvName0 = mAreaName.substring(0, mAreaName.indexOf("-"));
                        }
                        mAreaName = tvName0;
                    } else if (StringUtils.isEmpty(mAreaName) || mAreaName.startsWith("全部")) {
                        mAreaName = "";
                    }
                } else {
                    // A jobArea label was returned, so the computed label is used instead of any
                    // filter name.
                    filterName2 = "";
                }
            }
            LogUtils.d("onActivityResult: " + mSiteName + " - " + mAreaName + "  mAreaId : " + mAreaId + "   mSiteId :" + mSiteId + "        mRightRightValue :" + mRightRightValue + "    mRightRightPids : " + mRightRightPids + "    filterName : " + filterName2);
            // The comma-separated sub-region names become the sub-region search value.
            mSubRegion = mRightRightValue;
            //工作区域
            if (StringUtils.isEmpty(filterName2)) {
                // With sub-regions picked, the label is the area name plus their count; for
                // example, area "A" with "x,y,z" gives "A·3". Without an area name it reads "全部".
                if (!StringUtils.isEmpty(mRightRightValue)) {
                    if (StringUtils.isEmpty(mAreaName)) {
                        setFilter(0, "全部");
                    } else {
                        String[] str = mRightRightValue.split(",");
                        setFilter(0, mAreaName + "·" + str.length);
                    }
                } else {
                    setFilter(0, mAreaName);
                }
            } else {
                setFilter(0, filterName2);
            }
            onRefresh();
        }
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            mJobSubareaLabel = bundle.getString("selectRightNames");
            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }
        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            mWelfareCode = bundle.getString("welfare");
            mWorkExpCode = bundle.getString("workExp");
            mEduCode = bundle.getString("edu");
            mCompanyLabelCode = bundle.getString("companyLabel");
            mWorkTypeCode = bundle.getString("workType");
            // The more bar is highlighted when any of the five returned codes is non-empty.
            if (!TextUtils.isEmpty(mWelfareCode) || !TextUtils.isEmpty(mWorkExpCode) || !TextUtils.isEmpty(mEduCode)
                    || !TextUtils.isEmpty(mCompanyLabelCode) || !TextUtils.isEmpty(mWorkTypeCode)) {
                setFilter(3, "筛选");
            } else {
                setFilter(3, "");
            }
            // The job type decides which salary filter stays valid, matching the two picker modes
            // of the salary bar. "0" or empty means no type, "1" clears the settlement method, and
            // any other type drops the salary range.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("0")) {
                //  不限类型
                mWorkTypeCode = "";
            } else if (mWorkTypeCode.equals("1")) {
                //  固定职位时,结算方式不限
                mSalaryModel = "";
            } else {
                //  兼职类型
                mSalaryFace = "0";
                mSalaryCode = "";
                mSalaryLow = null;
                mSalaryHigh = null;
            }
            onRefresh();
        }
        // No extras are read; an OK result only reloads.
        if (requestCode == REQUEST_JOB && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }


    @Override
    public void onLoadMore() {
        // Advances before the request; the observer then replaces the value with the page number
        // from the response.
        mJobPageIndex = mJobPageIndex + 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Clearing the shown ids first lets the new page 1 show jobs that earlier pages had
        // already shown.
        mHasBeenShownList.clear();
        mJobPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
    }

    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reads the box and reloads; returning false leaves the event
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.title.etSearch);
            onRefresh();
            hideSoft(v);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoft(View view) {
        // Acts only while the search box holds focus, so scrolling without typing leaves the
        // keyboard alone.
        if (binding.title.etSearch.hasFocus()) {
            binding.title.etSearch.clearFocus();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
        }
    }

    /**
     * pos                    筛选栏位置
     * filterName          筛选名字
     */
    public void setFilter(int pos, String filterName) {
        if (binding == null) {
            return;
        }
        // Positions 0 to 3 are the area, category, salary and more bars; any other value changes
        // nothing.
        switch (pos) {
            case 0:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobArea.tvName, "工作区域", filterName, binding.jobArea.ivDown);
                break;
            case 1:
                // The category bar also treats its own default text "职位分类" as unselected.
                if (!TextUtils.isEmpty(filterName) && !filterName.equals("职位分类")) {
                    setFilterSelect(true, binding.jobSubarea.tvName, "职位分类", filterName, binding.jobSubarea.ivDown);
                } else {
                    setFilterSelect(false, binding.jobSubarea.tvName, "职位分类", filterName, binding.jobSubarea.ivDown);
                }
                break;
            case 2:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobSalary.tvName, "薪资范围", filterName, binding.jobSalary.ivDown);
                break;
            case 3:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobMore.tvName, "筛选", filterName, binding.jobMore.ivDown);
                break;
        }
    }

    private void setFilterSelect(boolean isSelect, TextView textView, String defaultStr, String name, ImageView ivDown) {
        // A selected bar shows the given name in the theme colour with the selected arrow;
        // otherwise it shows the default label, grey text and the normal arrow.
        if (isSelect) {
            textView.setText(name);
            textView.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(ivDown);
            MyThemeUtils.setImageViewColor(ivDown);
        } else {
            textView.setText(defaultStr);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(ivDown);
            MyThemeUtils.setImageViewColorClear(ivDown);
        }
    }


    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //退出
        binding.ivBack.setOnClickListener(new JobFragmentExitClick(this));
        binding.title.tvSearch.setOnClickListener(new JobFragmentCloseClick(this));

        binding.title.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyWord = getStringByUI(binding.title.etSearch);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.title.etSearch.setOnEditorActionListener(new JobFragmentEditorActionListener(this));

        ClickUtils.viewClick(binding.tagMap.getRoot(), new JobFragmentLocationRequest(this));
        ClickUtils.viewClick(binding.tagList.getRoot(), new JobFragmentBackClick(this));
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard if the search box is focused.
                hideSoft(binding.rl);

            }
        });

        ClickUtils.adapterItemClick(mJobAdapter, new JobFragmentItemClick(this));

        //地址
        binding.jobArea.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Each chooser is given the current picks so it can open with them: site, area and
            // sub-regions for the multi-level chooser, and trade area and area for the other.
            if (SystemConst.hasChildRegionListV2()) {
                LogUtils.v("405-----------mSiteId--" + mSiteId + "   mAreaId : " + mAreaId);
                if (StringUtils.isEmpty(mAreaId)) {
                    // The placeholder stays in mAreaId afterwards, so later loadData calls send
                    // "-200" until an area result or clearRefresh replaces it.
                    mAreaId = "-200";
                }
                com.blankj.utilcode.util.LogUtils.d("mRightRightValue  : " + mRightRightValue + "    mRightRightPids: " + mRightRightPids);
                MultiWorkAreaChooseActivity.skipTo(getActivity(), MultiWorkAreaChooseActivity.TYPE_SITE_REGION, mSiteId, mAreaId, REQUEST_AREA, true, mRightRightValue, mRightRightPids);
            } else {
                LogUtils.v("411-----------mTradeAreaId ： --" + mTradeAreaId + "    mAreaId : " + mAreaId);
                JobRegionSelectActivity_new.skipTo(this, mTradeAreaId, mAreaId, REQUEST_AREA);
            }
        });
        //职位
        binding.jobSubarea.cslFilter.setOnClickListener(new JobFragmentSubareaClick(this));

        //薪资
        binding.jobSalary.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // An empty or "1" job type uses the salary range picker; any other type uses the
            // settlement method picker built in initData.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("1")) {
                //  全部或固定
                //薪资
                List<CodeValueBean> salaryList = SystemConst.getSalaryList(false);
                OptionPicker optionPicker = getOptionPicker("薪资范围");
                optionPicker.setData(salaryList);
                optionPicker.setOnOptionPickedListener((index, item) -> {
                    CodeValueBean data = (CodeValueBean) item;
                    mSalaryCode = data.getCode();
                    if (!TextUtils.isEmpty(mSalaryCode)) {
                        // Codes are "low-high", and a 0 side means open-ended. For example,
                        // "3000-0" gives low "3000" and high null, while "0-0" leaves both null
                        // and sets mSalaryFace to "1". Every non-empty code must contain "-".
                        String[] data1 = mSalaryCode.split("-");
                        mSalaryLow = data1[0];
                        mSalaryHigh = data1[1];

                        if (mSalaryLow.equals("0")) {
                            mSalaryLow = null;
                        }
                        if (mSalaryHigh.equals("0")) {
                            mSalaryHigh = null;
                        }

                        if (mSalaryLow == null & mSalaryHigh == null) {
                            mSalaryFace = "1";
                        } else {
                            mSalaryFace = "0";
                        }
                        setFilter(2, "薪资范围");
                        onRefresh();
                    } else {
                        // The empty code clears every salary value and restores the default label.
                        mSalaryFace = "0";
                        mSalaryCode = "";
                        mSalaryLow = null;
                        mSalaryHigh = null;
                        setFilter(2, "");
                        onRefresh();
                    }
                });
                // Preselects the current choice; an unset code selects the first entry.
                optionPicker.setDefaultPosition(getSelectIndex(mSalaryCode, salaryList));
                optionPicker.show();
            } else {
                //  兼职
                //结算方式
                OptionPicker optionPicker = getOptionPicker("结算方式");
                optionPicker.setData(mTypeCodeValues);
                optionPicker.setOnOptionPickedListener((index, item) -> {
                    CodeValueBean data = (CodeValueBean) item;
                    // The settlement method is kept apart from the salary range fields, which this
                    // picker leaves as they were.
                    mSalaryModel = data.getCode();

                    if (!TextUtils.isEmpty(mSalaryModel)) {
                        setFilter(2, "薪资范围");
                        onRefresh();
                    } else {
                        setFilter(2, "");
                        onRefresh();
                    }

                });
                optionPicker.setDefaultPosition(getSelectIndex(mSalaryModel, mTypeCodeValues));
                optionPicker.show();
            }
        });

        //筛选
        binding.jobMore.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // The current more-filter codes are passed so the screen opens with them, under
            // request code REQUEST_MORE.
            MultiLabelActivity.skipToJob(getActivity(), mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode, mWorkTypeCode, REQUEST_MORE);
        });


        // Load-more is enabled and this fragment is wired in as its listener. This
        // happens once the adapter exists.
        mJobAdapter.getLoadMoreModule().setEnableLoadMore(true);

        BaseLoadMoreModule loadMoreModule = mJobAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.setEnableLoadMore(true);

    }

    @Override
    public FragmentJobBinding getViewBinding() {
        return FragmentJobBinding.inflate(getLayoutInflater());
    }
}
