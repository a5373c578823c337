/*
 * Shows a paged, filterable company list with three filter bars (work area, industry subarea and
 * welfare), a search field and a swipe-to-refresh list with load-more. Each filter bar opens a
 * picker activity with its own request code. onActivityResult stores the returned ids and labels
 * in fields, relabels the bar with setFilter and calls onRefresh. onRefresh and onLoadMore only
 * change mPageIndex before loadData sends every current field to MainViewModel.getCompanyList,
 * whose results come back through the LiveData observed in initData. A site change event clears
 * all these fields and reloads from page 1.
 */
package com.zendetor.job.ui.person.company.list;
import app.ui.company.listeners.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyFragment extends BaseFragment<MainViewModel, FragmentCompanyBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    CompanyListAdapter mAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * onActivityResult tells these request codes apart, so each must stay distinct from the
     * others.
     */
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_AREA = 111;
    public static final int REQUEST_MORE = 3;
    /**
     * Page numbers start at 1: onRefresh sets this back to 1, and onLoadMore increments it before
     * each request.
     */
    int mPageIndex = 1;
    int mPageSize = 10;
    /**
     * The code fields are what loadData sends. mSiteId and mAreaCode are also passed to the area
     * picker as its starting selection.
     */
    private String mSiteId, mAreaCode, mSubareaCode, mWelfareCode;
    private String mAreaValue, mSubareaValue, mWelfareValue;//方便筛选处显示文字
    private String mKeyWord;

    /**
     * Names and parent ids of the multi-selected sub-areas from the site picker. Both are handed
     * back to the picker so it reopens with the same selection, and the names also become
     * mSubRegion.
     */
    private String mRightRightValue = "", mRightRightPids = "";
    /**
     * When this is non-empty, loadData sends it instead of mAreaCode.
     */
    public String mAreaIdTemp;

    private String mSubRegion = "";  //下面多选的 key

    public CompanyFragment() {
    }


    @Override
    public FragmentCompanyBinding getViewBinding() {
        return FragmentCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;
        mAdapter = new CompanyListAdapter();
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        // Empty names put all three bars in their unselected state, showing their default
        // captions.
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");

        // The tab bar is shown only when the app config's company-list switch is on.
        if (SystemConst.getConfig().isApp_company_list_switch()) {
            binding.tabBar.setVisibility(View.VISIBLE);
        } else {
            binding.tabBar.setVisibility(View.GONE);
        }

        // When the site changes, every filter and the keyword are cleared and the list reloads
        // from page 1. mAreaIdTemp, mSubRegion and the multi-select values are reset as well.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> {
            mSiteId = "";
            mAreaValue = "";
            mAreaCode = "";
            mSubareaCode = "";
            mSubareaValue = "";
            mWelfareCode = "";
            mWelfareValue = "";
            mKeyWord = "";
            mAreaIdTemp = "";
            mSubRegion = "";
            mRightRightValue = "";
            mRightRightPids = "";
            binding.edtSearch.setText("");
            setFilter(0, "");
            setFilter(1, "");
            setFilter(2, "");

            onRefresh();
        });

        // The list request's results are handled by this observer; loadData uses no return value.
        mViewModel.getCompanyListLiveData().observe(this, new CompanyResourceObserver(this));

        mViewModel.getCompanySubareaList();
        loadData();

    }

    @Override
    public void loadData() {
        //进入子页面的时候  指定特殊key  这里解析出来再去 请求数据
        mViewModel.getCompanyList(mPageIndex, mPageSize, mSiteId, StringUtils.isEmpty(mAreaIdTemp) ? mAreaCode : mAreaIdTemp, mSubareaCode, mWelfareCode, mKeyWord, mSubRegion);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive after the view is gone. With no binding there are no filter bars to
        // relabel, so the result is dropped.
        if (binding == null) {
            return;
        }
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();

            String filterName = "";

            // With sites enabled, the multi-area picker returns the site, area, temporary id and
            // sub-area lists. Otherwise only a single region code and label come back.
            if (SystemConst.isHasSite()) {
                mSiteId = bundle.getString("selectLeftIds");
                mAreaCode = bundle.getString("selectRightIds");
                mAreaValue = bundle.getString("selectRightNames");  //显示的名字
                mAreaIdTemp = bundle.getString("selectRightIdsTemp");

                mRightRightValue = bundle.getString("selectRightRightNames");   //下面多选的值
                mRightRightPids = bundle.getString("selectRightRightPids");    //下面多选的PID

                filterName = bundle.getString("filterName");

                mSubRegion = mRightRightValue;  //给下面 传递一个 key

                // Given A-B-C, indexOf finds the first dash, so the label becomes B-C.
                if (mAreaValue.contains("-")) {  //包含 - 时只取后面的地区
                    mAreaValue = mAreaValue.substring(mAreaValue.indexOf("-") + 1);
                }
            } else {
                mAreaCode = bundle.getString("jobAreaValue");
                mAreaValue = bundle.getString("jobAreaLabel");
            }


            LogUtils.d("onActivityResult:   mAreaCode : " + mAreaCode + "   mSiteId :" + mSiteId + "        mRightRightValue :" + mRightRightValue + "    mRightRightPids : " + mRightRightPids + "    mAreaIdTemp:  " + mAreaIdTemp);


            // A filterName from the picker overrides the label. Otherwise, when sub-areas are
            // picked, the bar shows the area plus their count, so area X with sub-areas a,b,c
            // reads X·3. With no area name it shows 全部, which setFilter treats as selected for
            // this bar, because only 不限 counts as unselected there.
            if (StringUtils.isEmpty(filterName)) {
                if (!StringUtils.isEmpty(mRightRightValue)) {
                    if (StringUtils.isEmpty(mAreaValue)) {
                        setFilter(0, "全部");
                    } else {
                        String[] split = mRightRightValue.split(",");
                        setFilter(0, mAreaValue + "·" + split.length);
                    }

                } else {
                    setFilter(0, mAreaValue);
                }

            } else {
                setFilter(0, filterName);
            }
            onRefresh();
        }
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mSubareaCode = bundle.getString("id");
            mSubareaValue = bundle.getString("name");
            setFilter(1, mSubareaValue);

            onRefresh();
        }
        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareCode = bundle.getString("welfare");
            mWelfareValue = bundle.getString("welfare_value");
            // An empty welfare label resets the bar to its 企业福利 caption.
            if (TextUtils.isEmpty(mWelfareValue)) {
                setFilter(2, "");
            } else {
                setFilter(2, mWelfareValue);

            }
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        mPageIndex++;
        loadData();
    }

    List<Integer> mHasBeenShownList = new ArrayList<>();

    @Override
    public void onRefresh() {
        mHasBeenShownList.clear();
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();

    }

    /**
     * Opens the single-choice subarea picker with the current code preselected. The pick comes
     * back under REQUEST_SUBAREA.
     */
    public void openCompanySubarea() {
        SingleLabelActivity.skipTo(getActivity(), SingleLabelActivity.TYPE_SUBAREA, mSubareaCode, REQUEST_SUBAREA);
    }

    /**
     * Focuses the search field and raises the keyboard. The search itself runs only when the IME
     * search action fires.
     */
    public void openSearch() {
        binding.edtSearch.requestFocus();
        binding.edtSearch.requestFocusFromTouch();
        MyUtils.showSoftKeyboard(binding.edtSearch, mContext);
    }


    /**
     * type selects the bar: 0 for area, 1 for subarea and 2 for welfare; any other value does
     * nothing. A name counts as selected unless it is empty or equals that bar's reset word, which
     * is 不限 for bars 0 and 2 and 全部 for bar 1.
     */
    public void setFilter(int type, String name) {
        if (binding == null) {
            return;
        }

        boolean isSelect;
        switch (type) {
            case 0:
                isSelect = !TextUtils.isEmpty(name) && !name.equals("不限");
                setFilterSelect(isSelect, binding.companyArea.tvName, "工作区域", name, binding.companyArea.ivDown);
                break;
            case 1:
                isSelect = !TextUtils.isEmpty(name) && !name.equals("全部");
                setFilterSelect(isSelect, binding.companySubarea.tvName, "行业分类", name, binding.companySubarea.ivDown);
                break;
            case 2:
                isSelect = !TextUtils.isEmpty(name) && !name.equals("不限");
                setFilterSelect(isSelect, binding.companyWelfare.tvName, "企业福利", name, binding.companyWelfare.ivDown);
                break;
        }
    }


    /**
     * Selected bars show the chosen value in the theme main color with a tinted down_select arrow.
     * Unselected bars show their caption in color_333333 with the tint cleared.
     */
    private void setFilterSelect(boolean isSelect, TextView textView, String name, String value, ImageView down) {
        if (isSelect) {
            textView.setText(value);
            textView.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(down);  //图标
            MyThemeUtils.setImageViewColor(down); //图标染色
        } else {
            textView.setText(name);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(down);  //图标
            MyThemeUtils.setImageViewColorClear(down); //图标染色
        }
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CompanyListBean.ItemsBean itemsBean = mAdapter.getData().get(position);
            CompanyDetailActivity.Companion.skipTo(CompanyFragment.this, itemsBean.getId(), -1);
        });

        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change while the search field has focus drops the focus and
                // hides the keyboard, so the keyboard does not stay over the list.
                if (binding.edtSearch.hasFocus()) {
                    binding.edtSearch.clearFocus();
                    MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action is consumed; returning false for other actions leaves
                // their default handling in place. The keyword is trimmed, so a blank entry
                // searches with an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = binding.edtSearch.getText().toString().trim();
                    binding.edtSearch.clearFocus();
                    MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                    onRefresh();
                    handled = true;
                }
                return handled;
            }
        });

        binding.companyArea.cslFilter.setOnClickListener(v -> {
            if (SystemConst.isHasSite()) {

                // With no area chosen yet, -200 is stored in mAreaCode before the picker opens. It
                // stays in the field afterwards, so later loadData calls send it while mAreaIdTemp
                // is empty.
                if (StringUtils.isEmpty(mAreaCode)) {
                    mAreaCode = "-200";  //首次进入时用 -200 作为特殊标识
                }
                MultiWorkAreaChooseActivity.skipTo(getActivity(), MultiWorkAreaChooseActivity.TYPE_SITE_REGION, mSiteId, mAreaCode, REQUEST_AREA, true, mRightRightValue, mRightRightPids);
            } else {
                JobRegionSelectActivity.skipTo(CompanyFragment.this, mAreaCode, REQUEST_AREA);
            }

        });
        binding.companySubarea.cslFilter.setOnClickListener(new CompanySubareaClickListener(this));

        binding.companyWelfare.cslFilter.setOnClickListener(v -> {
            MultiLabelActivity.skipToType(getActivity(), 3, mWelfareCode, REQUEST_MORE);
        });

        // Load-more events go to onLoadMore, which asks for the next page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

    }

}
