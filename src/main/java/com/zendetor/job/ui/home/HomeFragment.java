/*
 * Home page fragment built on one RecyclerView whose BinderAdapter has three headers, the block
 * rows, the job rows and a footer. loadData sends many view-model requests. The results arrive
 * through observers registered once in initData and through callbacks in this package, such as
 * HomeBannerCallback, which write the public block fields and call render. render rebuilds the
 * list in a fixed order from those fields. Tab changes go through selectTab, which stores mTabType
 * and calls loadJobs. The nearby tab first goes through requestLocation.
 */
package com.zendetor.job.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.adapter.HomeAdBinder;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.home.adapter.HomeMenuBinder;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.home.adapter.HomeStatsBinder;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.home.callback.*;
import app.site.SiteHostFetcher;

/**
 * 首页: one list of the configured blocks (banner, menu, notice, images, specials, ad, recruiting
 * entry), the subarea tabs and the jobs of the chosen tab, with the site's record links at the
 * bottom; a popup ad counts down on the first load, and a bottom bar asks persons to complete
 * their resume.
 */
public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> {

    /** Request code of the subarea chooser. */
    public static final int REQUEST_SUBAREA = 1;
    /** Request code of the system location settings. */
    public static final int REQUEST_LOCATION_SETTING = 5;

    /**
     * These fields are set by HomeBannerCallback.showAdDialog. onDestroyView cancels mAdTimer.
     */
    public Dialog mAdDDialog;
    public Timer mAdTimer;
    public TimerTask mAdTimerTask;

    /**
     * The field is final so the adapter outlives a rebuilt view. initData attaches it to each new
     * RecyclerView.
     */
    public final BinderAdapter mAdapter = new BinderAdapter();
    /** The blocks above the jobs, in page order; null when the block is absent. */
    public HomeData.Banner mBanner;
    public HomeData.Menu mMenu;
    public HomeNoticeBinder.Notice mNotice;
    public HomeData.Image mImage;
    public HomeSpecialBinder.Special mSpecial;
    public HomeData.Ad mAd;
    public HomeData.JobTab mJobTab;
    /**
     * render appends these rows after the blocks, and onRefresh clears them.
     */
    public final List<Object> mJobs = new ArrayList<>();
    /**
     * HomeConfigCallback stores this field.
     */
    public ConfigBean mConfig;
    /**
     * HomeCheckCompleteShowCallback reads this field, and a missing name switches it to the
     * basic-info path.
     */
    public ResumeBean mResumeBean;
    /** The tab shown: "" for recommended, "nearby", or a subarea id. */
    public String mTabType = "";
    /**
     * These coordinates are refreshed only in loadJobs for the nearby tab. They are "" when no
     * location is known.
     */
    public String mLat = "";
    public String mLng = "";
    /**
     * Set once a popup has been shown, so that each fragment instance shows at most one.
     */
    public boolean mAdShown;
    /**
     * Besides holding the footer lines, a non-null mFooter shows that the one-time setup in
     * initData has already run.
     */
    public LinearLayout mFooter;
    /**
     * HomeCompanyListCallback switches this header's visibility.
     */
    public TextView mEnterpriseEntrance;
    /** 切换分站: shown once the dictionary names sub-sites, opens the site picker. */
    public TextView mSiteSwitch;

    @Override
    public FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each view, including a rebuilt one, gets a layout manager and the same adapter.
        binding.rl.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rl.setAdapter(mAdapter);
        if (mFooter != null) {
            return; // a view the pager rebuilt: the adapter keeps its binders, headers and rows, the observers stay
        }
        // Binders are keyed by item class, so render's objects find their row type by their class.
        mAdapter.addItemBinder(HomeData.Banner.class, new HomeBannerBinder());
        mAdapter.addItemBinder(HomeData.Menu.class, new HomeMenuBinder());
        mAdapter.addItemBinder(HomeNoticeBinder.Notice.class, new HomeNoticeBinder());
        mAdapter.addItemBinder(HomeData.Image.class, new HomeImageBinder());
        mAdapter.addItemBinder(HomeSpecialBinder.Special.class, new HomeSpecialBinder());
        mAdapter.addItemBinder(HomeData.Ad.class, new HomeAdBinder(mViewModel));
        mAdapter.addItemBinder(HomeStatsBinder.Stats.class, new HomeStatsBinder());
        mAdapter.addItemBinder(HomeData.JobTab.class, new JobTabBinder());
        // Both job binders take the white color resource.
        mAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
        mAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
        // The footer container is added once. showFooter empties and refills it.
        mFooter = new LinearLayout(mContext);
        mFooter.setOrientation(LinearLayout.VERTICAL);
        mFooter.setPadding(0, 24, 0, 24);
        mAdapter.addFooterView(mFooter);
        // Headers appear in the order they are added: search, enterprise entrance, then site
        // switch, all above the blocks.
        TextView search = new TextView(mContext);
        search.setText("搜索职位/公司");
        search.setTextColor(0xFF999999);
        search.setPadding(32, 24, 32, 24);
        search.setOnClickListener(v -> skipIntent(com.zendetor.job.ui.home.search.SearchActivity.class));
        mAdapter.addHeaderView(search);
        mEnterpriseEntrance = new TextView(mContext);
        mEnterpriseEntrance.setPadding(32, 16, 32, 16);
        mEnterpriseEntrance.setVisibility(View.GONE);
        mEnterpriseEntrance.setOnClickListener(app.home.listeners.binder.EnterpriseEntranceClickListener.INSTANCE);
        mAdapter.addHeaderView(mEnterpriseEntrance);
        mSiteSwitch = new TextView(mContext);
        mSiteSwitch.setText("切换分站");
        mSiteSwitch.setPadding(32, 16, 32, 16);
        mSiteSwitch.setVisibility(View.GONE);
        mAdapter.addHeaderView(mSiteSwitch);

        // The observers use the fragment as lifecycle owner, so they survive a view rebuild and
        // stop when the fragment is destroyed.
        mViewModel.getBannerLiveData().observe(this, new ResourceObserver1(this));
        mViewModel.getConfigLiveData().observe(this, new ResourceObserver2(this));
        mViewModel.getDictBeanLiveData().observe(this, new ResourceObserver3(this));
        mViewModel.getCheckCompleteShowLiveData().observe(this, new ResourceObserver4(this));
        mViewModel.getJobLiveData().observe(this, new HomeResource7Observer(this));
        mViewModel.getSubareaLiveData().observe(this, new ResourceObserver8(this));
        mViewModel.getAppPageConfigDataLiveData().observe(this, new ResourceObserver9(this));
        mViewModel.getUserInfoLiveData().observe(this, new HomeResource10Observer(this));
        mViewModel.getAnnouncementListLiveData().observe(this, new HomeResource11Observer(this));
        mViewModel.getResumeLiveData().observe(this, new ResourceObserver12(this));
        mViewModel.getMyCompanyLiveData().observe(this, new HomeResource13Observer(this));
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new ResourceObserver14(this));
        mViewModel.getGuideListLiveData().observe(this, new HomeResource15Observer(this));
        mViewModel.getResumeScoreLiveData().observe(this, new ResourceObserver16(this));
        mViewModel.getCompanySubsiteLiveData().observe(this, new ResourceObserver17(this));
        mViewModel.getCheckPswShowLiveData().observe(this, new ResourceObserver18(this));
        mViewModel.getCompanyListLiveData().observe(this, new HomeResource19Observer(this));
        mViewModel.getAdminCardBeanLiveData().observe(this, new ResourceObserver20(this));

        LiveEventBus.get(SiteChangeEvent.class).observe(this, new SiteChangeObserver(this));
        LiveEventBus.get(HomeSubareaAddBean.class).observe(this, new SubareaAddObserver(this));
        // JobTabBinder's label taps post TabSelectBusBean, and that bus event routes here.
        LiveEventBus.get(TabSelectBusBean.class).observe(this, bean -> selectTab(bean.getType()));
        // The site host fetch runs once per fragment instance on a plain background thread.
        new Thread(new SiteHostFetcher(SiteHostListener.INSTANCE)).start();
    }

    @Override
    public void loadData() {
        mViewModel.getConfig();
        mViewModel.getDict();
        // The argument "home" selects the home page's ad positions.
        mViewModel.getBanner("home");
        mViewModel.getJobListPageData();
        mViewModel.getAnnouncementList(1, 5);
        mViewModel.getSubarea();
        mViewModel.adminKeFuTel();
        mViewModel.getGuideList();
        // The request carries the current site id. HomeCompanyListCallback only checks whether the
        // answer is empty.
        mViewModel.getCompanyList(1, 1, String.valueOf(SystemConst.getSiteId()), "", "", "", "", "");
        // The jobs follow the tab kept in mTabType, so a refresh keeps the chosen tab.
        loadJobs();
        // User info and the admin card are requested only for a logged-in user.
        if (isLogin()) {
            mViewModel.getUserInfo();
            mViewModel.adminCard();
        }
    }

    @Override
    public void setListener() {
        ClickUtils.adapterItemClick(mAdapter, new HomeJobItemClickListener(this));
    }

    /** Reloads the whole page, e.g. after the site changed. */
    public void onRefresh() {
        // The old rows stay on screen until the next render triggered by an incoming result.
        mJobs.clear();
        loadData();
    }

    /** The sub-site picker; the pick is saved and posted as a SiteChangeEvent, which reloads the page. */
    public void showSitePicker(List<DictBean.SITELIST> sites) {
        OptionPicker picker = getOptionPicker("选择分站");
        // Both HomeDictCallback and HomeCompanySubsiteCallback feed this picker. The
        // HomeCompanySubsiteCallback items are converted first.
        picker.setData(sites);
        picker.setOnOptionPickedListener(SiteOptionPickListener.INSTANCE);
        picker.show();
    }

    /** Opens the subarea chooser; the page reloads its tabs when it returns. */
    public void chooseSubarea() {
        skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
    }

    /** The jobs of the current tab, for the current site; "nearby" ones around the last known location. */
    public void loadJobs() {
        // The location is read at call time from the hosting BaseActivity. requireActivity throws
        // when the fragment is detached, and the cast fails for other activities.
        boolean nearby = "nearby".equals(mTabType);
        if (nearby) {
            Location here = ((BaseActivity<?, ?>) requireActivity()).lastKnownLocation();
            mLat = here == null ? "" : String.valueOf(here.getLatitude());
            mLng = here == null ? "" : String.valueOf(here.getLongitude());
        }
        // Examples: tab "nearby" sends subarea "", the coordinates and 5000. Tab "12" sends
        // subarea "12", empty coordinates and 0. Tab "" sends all three empty or 0.
        String subarea = nearby || mTabType.isEmpty() ? "" : mTabType;
        mViewModel.getJob(1, 20, String.valueOf(SystemConst.getSiteId()), "", "", nearby ? mLat : "",
                nearby ? mLng : "", nearby ? 5000 : 0, "", subarea, "", "", "", "", "", "", "", "", "", 0, "", "");
    }

    /** A tab was tapped: "add" opens the chooser, "nearby" needs the location first. */
    public void selectTab(String type) {
        if ("add".equals(type)) {
            chooseSubarea();
            return;
        }
        // "add" never reaches this line, so the chooser does not change the current tab. A null
        // type becomes "", the recommended tab.
        mTabType = type == null ? "" : type;
        if ("nearby".equals(mTabType)) {
            requestLocation();
        } else {
            loadJobs();
        }
    }

    /** Nearby jobs: the location permission (reasons first), then the location service. */
    public void requestLocation() {
        // The explanation popup is shown before PermissionX asks for either location permission.
        PopuViewTips.getInstance(getContext()).showDialog("位置权限使用说明", "用于查看附近的职位");
        PermissionBuilder request = PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(NearbyLocationRationaleDialog.INSTANCE);
        request.onForwardToSettings(LocationRationaleDialog.INSTANCE);
        // The jobs are asked for once the permission is answered; without it they come without coordinates.
        request.request((allGranted, grantedList, deniedList) -> {
            new PickerDismissCallback(this).onResult(allGranted, grantedList, deniedList);
            // This runs whether or not the permission was granted. Only when both GPS and network
            // providers are off is the user sent to settings. onActivityResult then reloads for
            // REQUEST_LOCATION_SETTING.
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                DialogUtils.showMessage(mContext, "提示", "请打开手机定位服务以查看附近职位", "去设置", "取消",
                        new LocationSettingsDialogListener(this), LocationCancelListener.INSTANCE);
            } else {
                loadJobs();
            }
        });
    }

    /** Puts the blocks, the tabs and the jobs into the list, in page order. */
    public void render() {
        // The list is rebuilt from scratch on each call, so callers only need to update the fields
        // first. Null blocks are skipped, but their order is fixed.
        List<Object> items = new ArrayList<>();
        for (Object block : new Object[]{mBanner, mMenu, mNotice, mImage, mSpecial, mAd}) {
            if (block != null) {
                items.add(block);
            }
        }
        // Company accounts never get the stats row.
        if (!isCompanyAccount()) {
            items.add(new HomeStatsBinder.Stats());
        }
        if (mJobTab != null) {
            items.add(mJobTab);
        }
        items.addAll(mJobs);
        mAdapter.setList(items);
        // The post runs HomeScrollTask after the RecyclerView has handled the new list.
        binding.rl.post(new HomeScrollTask(this));
    }

    /** The site's record lines at the bottom: ICP record, qualification, privacy and agreement. */
    public void showFooter(ConfigBean config) {
        // The footer is emptied first, so repeated configuration results never duplicate lines.
        mFooter.removeAllViews();
        addFooterLine(config.getIcp(), new IcpRecordClickListener(this));
        // The qualification target depends on isHasSite at the time the configuration arrives.
        addFooterLine("资质公示", SystemConst.isHasSite() ? new SiteQualificationClickListener(this)
                : new QualificationPageClickListener(this));
        addFooterLine("隐私政策", new PrivacyPolicyClickListener(this));
        addFooterLine("用户协议", new UserAgreementClickListener(this));
        addFooterLine(config.getCopyright(), null);
    }

    void addFooterLine(String text, View.OnClickListener listener) {
        // A null or empty text adds no line, so a configuration without an ICP record drops that
        // line.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setTextSize(12);
        line.setTextColor(0xFF999999);
        line.setGravity(android.view.Gravity.CENTER);
        line.setPadding(0, 6, 0, 6);
        line.setOnClickListener(listener);
        mFooter.addView(line);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the subarea chooser returns OK, the tabs and the current tab's jobs are reloaded.
        if (requestCode == REQUEST_SUBAREA && resultCode == android.app.Activity.RESULT_OK) {
            mViewModel.getSubarea();
            loadJobs();
        } else if (requestCode == REQUEST_LOCATION_SETTING && "nearby".equals(mTabType)) {
            loadJobs();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further HomeAdCloseTimerTask ticks for the view that is going away. The
        // Timer is not replaced here.
        if (mAdTimer != null) {
            mAdTimer.cancel();
        }
        super.onDestroyView();
    }

    /** The subarea tabs: a row of labels; a tap posts the tab's type. */
    static class JobTabBinder extends QuickViewBindingItemBinder<HomeData.JobTab, JobTabBinder.LabelsBinding> {

        /** The row is a bare LabelsView. */
        static class LabelsBinding implements ViewBinding {
            /**
             * This wrapper exists only to give QuickViewBindingItemBinder the ViewBinding type it
             * needs. The label view itself is the root.
             */
            final LabelsView labels;

            LabelsBinding(LabelsView labels) {
                this.labels = labels;
            }

            @Override
            public View getRoot() {
                return labels;
            }
        }

        @Override
        public void convert(BinderVBHolder<LabelsBinding> holder, HomeData.JobTab data) {
            LabelsView labels = holder.getViewBinding().labels;
            // The labels come from the JobTab item, and TabLabelTextProvider supplies each label's
            // text.
            labels.setLabels(data.list, TabLabelTextProvider.INSTANCE);
            labels.setOnLabelClickListener(app.home.listeners.binder.TabLabelClickListener.INSTANCE);
        }

        @Override
        public LabelsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            // The row is built in code, full width and wrapping its height, without a layout file.
            LabelsView labels = new LabelsView(parent.getContext());
            labels.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            labels.setPadding(24, 16, 24, 16);
            return new LabelsBinding(labels);
        }
    }
}
