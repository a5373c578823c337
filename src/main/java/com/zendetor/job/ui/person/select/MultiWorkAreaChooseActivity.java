/*
 * Picker screen that lets the user choose regions, job categories or positions from a left column
 * list, a right row list and, for regions, a third-level list, then returns the picks as joined
 * strings in the result intent. initData reads the launch extras and, by type, fills the lists
 * either from the cached dictionary or from view-model data handed to observers. setListener wires
 * taps that toggle flags on the bean objects. Columns in mLeftBeans hold the same right-row
 * objects as the flat mRightBeans list, while the third-level rows on screen are copies kept in
 * step with mRightRightBeans. Most tap handlers end in setSelectResult, which rebuilds the bottom
 * summary from the flags.
 */
package com.zendetor.job.ui.person.select;
import app.ui.jobregion.listener.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.MultiChooseRightRightBean;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategorySearchBinder;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分类选择界面
 *     mType = TYPE_EXPECT_POSITION; //1 期望职位
 *     mType = TYPE_JOB_AREA;  //工作区域 求职区域
 *     mType = TYPE_JOB_SUBAREA; 职位类别
 *     mType = TYPE_COMPANY_AREA; //所属区域
 *     mType = TYPE_COMPANY_JOB_INTENT; // 求职意向
 *     mType = TYPE_COMPANY_RELEASE_AREA; //所属区域
 *     mType = TYPE_SUBSCRIBE_POSITION; // 职位订阅页面
 *     mType = TYPE_SITE_REGION; // 工作地区
 */
public class MultiWorkAreaChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {
    /**
     * 当前界面要对哪个分类选择赋值
     */
    public static final String TYPE = "type";
    /**
     * Type codes run consecutively from 1, so TYPE_SITE_REGION is 8; initData switches on the
     * value read under TYPE, and a value outside 1 to 8 sets nothing up.
     */
    public static final int TYPE_EXPECT_POSITION = 1; //1 期望职位
    public static final int TYPE_JOB_AREA = TYPE_EXPECT_POSITION + 1;  //工作区域
    public static final int TYPE_JOB_SUBAREA = TYPE_JOB_AREA + 1; // 职位类别
    public static final int TYPE_COMPANY_AREA = TYPE_JOB_SUBAREA + 1; //所属区域
    public static final int TYPE_COMPANY_JOB_INTENT = TYPE_COMPANY_AREA + 1; //求职意向
    public static final int TYPE_COMPANY_RELEASE_AREA = TYPE_COMPANY_JOB_INTENT + 1; //发布职位工作区域
    public static final int TYPE_SUBSCRIBE_POSITION = TYPE_COMPANY_RELEASE_AREA + 1; // 职位订阅
    public static final int TYPE_SITE_REGION = TYPE_SUBSCRIBE_POSITION + 1; // 工作地区

    /**
     * Index into mLeftBeans of the column whose rows the right list shows; setLeftList and
     * clickLeft read and write it, and it must stay within the list's range.
     */
    int mCurrentLeftIndex;
    /**
     * Left ids from the launch extras; the site-region setup picks a column when a site id equals
     * this string or occurs inside it, and a null or empty value makes column 0 start with its 全部
     * row selected.
     */
    String mSelectLeftId;
    /**
     * Comma list of preselected right ids from the launch extras; isRightSelect parses every
     * entry, getSingleRightId only the first.
     */
    private String mSelectRightIds;

    private int mType;
    /**
     * Largest number of picks in multi choose; selectToBean refuses a new pick once the count
     * taken before the tap reaches it, and the confirm label shows it as the denominator.
     * Single-choose paths never check it.
     */
    int mSelectMax;
    /**
     * When true, rows are grouped under columns and handlers read them through mLeftBeans; when
     * false, the flat mRightBeans list is shown and read directly.
     */
    boolean hasSite;
    private boolean mBoolSecondArea = false; //是否有第三级
    /**
     * Shows mBottomBeans in the horizontal bottom strip; in the grouped case these rows are Gson
     * copies, so the delete handler finds the live row by id.
     */
    private BinderAdapter mBottomAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightRightAdapter;
    /**
     * Flat list of every second-level row; each column's list holds these same objects plus any
     * inserted 全部 row, so a flag set through one is seen in the other.
     */
    List<MultiChooseRightBean> mRightBeans;
    /**
     * Current picks as rebuilt by setSelectResult; the confirm button reads ids and names from it.
     */
    private List<MultiChooseRightBean> mBottomBeans;
    /**
     * Flat list of every third-level row; the lists shown on screen are copies made by
     * getCurrentRightRightBeans, so tap handlers copy flag changes back here by matching id, pid
     * and value.
     */
    private List<MultiChooseRightRightBean> mRightRightBeans;
    List<MultiChooseLeftBean> mLeftBeans;

    /**
     * 接收传过来的本页面的rightId,selectRightIds第三级传值
     */
    private String mBundleRightRightValues = "";
    /**
     * Comma list holding the parent pid of each chosen third-level value, one entry per value, so
     * a pid repeats once for each chosen child; setSelectResult turns these repeats into per-row
     * counts.
     */
    private String mBundleRightRightPids = "";
    /**
     * Id given to every inserted 全部 row, at both the second and third level; the literal -200
     * checks elsewhere in this class compare against this same value.
     */
    private int mAreaId = -200; //特殊id
    /**
     * While true and several picks are allowed, a tap on a right row clears the column's 全部 row,
     * and a column left with no pick falls back to row 0.
     */
    private boolean multiChooseNoContainAllPosition = true; //默认多选不包含【全部】
    private String mSelectRightIDS = "";
    /**
     * Rows from mRightBeans whose name contains the search text, rebuilt on every text change.
     */
    private List<MultiChooseRightBean> mSearchResultBeans;
    private BinderAdapter mSearchResultAdapter;
    private String mSelectNames;

    /**
     * When true a tap replaces the whole selection and a selected row cannot be tapped off; the
     * reset button then reselects row 0 of column 0.
     */
    private boolean singleChoose;

    /**
     * Marks the current column and shows the column list scrolled to it. It only sets the flag on
     * the new column, so the old column's flag must already be cleared, as clickLeft does; with an
     * empty mLeftBeans the get call throws.
     */
    public void setLeftList() {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        binding.rlLeft.scrollToPosition(mCurrentLeftIndex);
    }

    /**
     * Clears the selected flag on every right row, walking each column's list in the grouped case,
     * which also reaches inserted 全部 rows, or the flat list otherwise. Third-level flags and
     * selection counts are left untouched.
     */
    public void reset() {
        if (hasSite) {
            for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
                List<MultiChooseRightBean> rightBeans = mLeftBean.getRightBeans();
                for (MultiChooseRightBean multiChooseRightBean : rightBeans) {
                    multiChooseRightBean.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean multiChooseRightBean : mRightBeans) {
                multiChooseRightBean.setSelect(false);
            }
        }
    }

    /**
     * 当条目选择时候,底部显示选择条目
     */
    public void setSelectResult() {
        LogUtils.v("mCurrentLeftIndex---1129-------- : " + mCurrentLeftIndex + " ======hasSite  : " + hasSite + "       mBundleRightRightPids :" + mBundleRightRightPids);
        if (hasSite) {
            List<MultiChooseRightBean> rightBeans = mLeftBeans.get(mCurrentLeftIndex).getRightBeans();
            // Each pid entry adds one to the row whose childPid matches, and a row with any match
            // is marked selected; e.g. pids "12,12,15" give childPid 12 a count of 2 and childPid
            // 15 a count of 1. Counts are set rather than added, so repeated calls do not grow
            // them, and only the current column is touched.
            if (!StringUtils.isEmpty(mBundleRightRightPids)) {
                int selectCount;
                String[] pid = mBundleRightRightPids.split(",");
                for (MultiChooseRightBean multiChooseRightBean : rightBeans) {
                    selectCount = 0;
                    for (String s : pid) {
                        if (s.equals(multiChooseRightBean.getChildPid() + "")) {
                            selectCount++;
                        }
                    }
                    if (selectCount > 0) {
                        LogUtils.v("====selectCount==" + selectCount + "    rightBean.getName() : " + multiChooseRightBean.getName());
                        multiChooseRightBean.setSelectCount(selectCount);
                        multiChooseRightBean.setSelect(true);
                    }
                }
            }
            mRightAdapter.setList(rightBeans);
        } else {
            mRightAdapter.setList(mRightBeans);
        }
        // The bottom list is rebuilt from every column, not just the shown one, using what
        // getSelectRightBeans returns.
        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());
        // Labels change only while the bottom strip is visible; e.g. 2 picks with a limit of 5
        // read 已选(2) and 确定(2/5).
        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);
            binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomBeans.size() + ")");
            binding.bottomButton.btConfirm.setText("确定(" + mBottomBeans.size() + "/" + mSelectMax + ")");
        }
    }

    /**
     * Shows the given third-level rows, which are copies or a column's own list, and forces a
     * redraw of all of them.
     */
    public void setRightRightAdapter(List<MultiChooseRightRightBean> currentRightRightBeans) {
        mRightRightAdapter.setList(currentRightRightBeans);
        mRightRightAdapter.notifyDataSetChanged();
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the launch extras, builds the four adapters and the empty lists, then runs the setup
     * for the type. The lists have to exist before the switch because each setup fills them and
     * may render at once. When there are no extras nothing here is built.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        //获取传值
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mType = b.getInt(TYPE);
            mSelectLeftId = b.getString(SELECT_LEFT_IDS);
            mSelectRightIds = b.getString(SELECT_RIGHT_IDS);
            mBoolSecondArea = b.getBoolean("secondArea");
            // Bundle.getString with a default also returns the default when a null was stored, so
            // these two strings are never null and the split and contains calls on them need no
            // null check.
            mBundleRightRightValues = b.getString(SELECT_RIGHT_RIGHT_NAMES, "");
            mBundleRightRightPids = b.getString(SELECT_RIGHT_RIGHT_PIDS, "");

            // Each adapter renders one bean class through its binder; the bottom strip reuses the
            // right-row class with its own binder.
            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            //第三级列表
            mRightRightAdapter = new BinderAdapter();
            mBottomAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder(mBoolSecondArea));
            mRightRightAdapter.addItemBinder(MultiChooseRightRightBean.class, new MultiChooseRightRightBinder());
            mBottomAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseBottomBinder());
            binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlRightRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rlLeft.setAdapter(mLeftAdapter);
            binding.rlRight.setAdapter(mRightAdapter);
            binding.rlRightRight.setAdapter(mRightRightAdapter);
            LogUtils.v("binding.rlRightRight   mBoolSecondArea  ： " + mBoolSecondArea);
            if (mBoolSecondArea) {
                binding.rlRightRight.setVisibility(View.VISIBLE);
            } else {
                binding.rlRightRight.setVisibility(View.GONE);
            }
            binding.buttomSelect.rl.setAdapter(mBottomAdapter);
            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mRightRightBeans = new ArrayList<>();
            mBottomBeans = new ArrayList<>();

            //设置按钮颜色和透明度
            MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);

            // Only the two position types build the search adapter here; setListener attaches the
            // search-result click listener only when that adapter exists.
            switch (mType) {
                case TYPE_EXPECT_POSITION: //期望职位
                    initSearchLayout();
                    setExpectPosition();
                    break;
                case TYPE_JOB_AREA: //工作区域
                    setPersonJobArea();
                    break;
                case TYPE_JOB_SUBAREA: //职位类别
                    setJobSubarea();
                    break;
                case TYPE_COMPANY_AREA: //所属区域
                    setCompanyArea();
                    break;
                case TYPE_COMPANY_JOB_INTENT: //求职意向
                    setCompanyJobIntent();
                    break;
                case TYPE_COMPANY_RELEASE_AREA: //发布职位工作区域
                    setCompanyReleaseArea();
                    break;
                case TYPE_SUBSCRIBE_POSITION: //职位订阅

                    initSearchLayout();
                    setSubscribePosition();
                    break;
                case TYPE_SITE_REGION:
                    setSiteRegion();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds the region picker: multi choose up to 100, a synthetic 全部 column first, a 全部 row at
     * the head of every column and of every third-level list, and earlier picks restored from the
     * extras. With sites in the dictionary the columns come from them; without, a single column is
     * built and the flat list is shown.
     */
    private void setSiteRegion() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        //左上角关闭按钮
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = false;
        mSelectMax = 100;

        //获取系统配置
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> siteList = dict.getSITE_LIST();
        if (siteList.size() > 0) {
            hasSite = true;
            binding.rlLeft.setVisibility(View.VISIBLE);

            mCurrentLeftIndex = 0;
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                // Rows start selected when their region value is among the passed right ids.
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), region.getId(), isRightSelect(region.getValue())));
            }
            // 二级列表
            for (DictBean.REGIONLISTV2 childRegion : dict.getCHILD_REGION_LIST_V2()) {
                mRightRightBeans.add(new MultiChooseRightRightBean(childRegion.getLabel(), childRegion.getValue(), childRegion.getSite_id(), childRegion.getId(), childRegion.getPid(), childRegion.isSelect()));
            }
            // A synthetic site with id -1 named 全部 is put first, so column 0 is this entry and
            // every real site moves up one index.
            DictBean.SITELIST sitelist_all = new DictBean.SITELIST();
            sitelist_all.setId(-1);
            sitelist_all.setName("全部");
            siteList.add(0, sitelist_all);
            List<MultiChooseRightRightBean> currentRightRightBeans = new ArrayList<>();
            LogUtils.v("mBundleRightRightValues : " + mBundleRightRightValues + "      mSelectRightIds:  " + mSelectRightIds);
            // Only the first passed right id decides which third-level list is shown; with none
            // passed it is -200.
            int singleRightId = getSingleRightId(mSelectRightIds);
            for (int i = 0; i < siteList.size(); i++) {
                DictBean.SITELIST site = siteList.get(i);

                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId()); //二级列表
                // Each column here gets the third-level children of pid 0 plus a 全部 row; the list
                // shown first is worked out after the loop.
                currentRightRightBeans = getCurrentRightRightBeans(0, 0); //三级列表
                LogUtils.v("String.valueOf(site.getId()).equals(mSelectLeftId)  : " + String.valueOf(site.getId()).equals(mSelectLeftId));
                // A column is chosen on an exact match or when the site id occurs anywhere inside
                // mSelectLeftId; when several sites match, the last wins because later passes
                // overwrite mCurrentLeftIndex. Its 全部 row starts selected only if -200 was among
                // the passed right ids.
                if (String.valueOf(site.getId()).equals(mSelectLeftId) || (mSelectLeftId != null && mSelectLeftId.contains(site.getId() + ""))) {
                    mCurrentLeftIndex = i;
                    LogUtils.d("mAreaId --- : " + mAreaId + "      mCurrentLeftIndex : " + mCurrentLeftIndex);
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId))); //添加一个全部
                } else if (TextUtils.isEmpty(mSelectLeftId) && i == 0) {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", true)); //添加一个全部
                } else {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", false)); //添加一个全部
                }
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans, currentRightRightBeans));
            }


            // The first passed right id is mapped to its row's childPid and that pid's third-level
            // list is shown. Passing the number of stored values makes the list's 全部 row start
            // cleared whenever values were passed, e.g. "31,32" passes 2.
            if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                LogUtils.v("singleRightId =====   " + singleRightId);
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, mBundleRightRightValues.split(",").length);
                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());
            } else {
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                // With no stored values the count is 0, so the shown list's 全部 row starts selected
                // unless a child was already flagged.
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);
                LogUtils.v("------------------438-----------singleRightId--" + singleRightId + "    =====currentRightRightBeans : " + currentRightRightBeans.size());
            }


            // setLeftList marks the column, setSelectResult applies stored pid counts and fills
            // the right list, and then the third list is shown.
            setLeftList();
            setSelectResult();
            setRightRightAdapter(currentRightRightBeans);
        } else {
            // No sites: the left list is hidden and the flat list is shown. Rows take the region
            // id as their first argument here, start selected by value, and the loop below also
            // selects rows whose id was passed.
            hasSite = false;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(region.getId(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }

            for (DictBean.REGIONLISTV2 childRegion : dict.getCHILD_REGION_LIST_V2()) {
                mRightRightBeans.add(new MultiChooseRightRightBean(childRegion.getLabel(), childRegion.getValue(), childRegion.getSite_id(), childRegion.getId(), childRegion.getPid(), childRegion.isSelect()));
            }
            DictBean.SITELIST sitelist_all = new DictBean.SITELIST();
            sitelist_all.setId(-1);
            sitelist_all.setName("全部");
            siteList.add(0, sitelist_all);
            List<MultiChooseRightRightBean> currentRightRightBeans = new ArrayList<>();
            LogUtils.v("mBundleRightRightValues : " + mBundleRightRightValues + "      mSelectRightIds:  " + mSelectRightIds);
            // getArrayRightId turns empty input into {"-200"}, so nothing passed selects no region
            // row. For each row whose id was passed, every third-level row whose value was passed
            // is selected; that inner scan does not depend on which row matched.
            String[] selectRightIdss = getArrayRightId(mSelectRightIds);
            String[] selectRightRights = getArrayRightId(mBundleRightRightValues);
            for (MultiChooseRightBean mRightBean : mRightBeans) {
                for (String s1 : selectRightIdss) {
                    if (String.valueOf(mRightBean.getId()).equals(s1)) {
                        mRightBean.setSelect(true);
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            for (String selectRightRight : selectRightRights) {
                                if (String.valueOf(mRightRightBean.getValue()).equals(selectRightRight)) {
                                    mRightRightBean.setSelect(true);
                                }
                            }
                        }
                    }
                }
            }

            // Counts stored third-level picks per parent: each passed value adds one to the row
            // whose id equals its third-level row's pid, e.g. values "31,32" on rows with pid 3
            // give row 3 a count of 2. A value listed twice counts twice.
            for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                for (String selectRightRight : selectRightRights) {
                    if (String.valueOf(mRightRightBean.getValue()).equals(selectRightRight)) {
                        for (MultiChooseRightBean mRightBean : mRightBeans) {
                            LogUtils.v("mRightBean.toString()" + mRightBean.toString() + "=============mRightRightBean.toString() :" + mRightRightBean.toString());
                            if (mRightRightBean.getPid() == mRightBean.getId()) {
                                mRightBean.setSelectCount(mRightBean.getSelectCount() + 1);
                                LogUtils.v("mRightBean.getSelectCount()------" + mRightBean.getSelectCount());
                            }
                        }
                    }
                }
            }

            int singleRightId = getSingleRightId(mSelectRightIds);
            LogUtils.v("singleRightId------------" + singleRightId);
            // siteList was empty in this branch, so after the 全部 insert the loop runs once and
            // builds exactly one column at index 0; the reset button and clickLeft then work on
            // that single column.
            for (int i = 0; i < siteList.size(); i++) {
                DictBean.SITELIST site = siteList.get(i);
                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId()); //二级列表
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);
                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());
                LogUtils.v("String.valueOf(site.getId()).equals(mSelectLeftId)  : " + String.valueOf(site.getId()).equals(mSelectLeftId));
                if (String.valueOf(site.getId()).equals(mSelectLeftId) || (mSelectLeftId != null && mSelectLeftId.contains(site.getId() + ""))) {
                    mCurrentLeftIndex = i;
                    LogUtils.d("mAreaId --- : " + mAreaId + "      mCurrentLeftIndex : " + mCurrentLeftIndex);
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId))); //添加一个全部
                } else if (TextUtils.isEmpty(mSelectLeftId) && i == 0) {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", true)); //添加一个全部
                } else {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", false)); //添加一个全部
                }
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans, currentRightRightBeans));
            }


            if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                LogUtils.v("singleRightId =====   " + singleRightId);
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                mBundleRightRightValues.split(",");
                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());
            } else {
                // With no stored values, the list shown is that of the first passed row's
                // childPid, with its 全部 row selected unless a child was already flagged.
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);
                LogUtils.v("------------------438-----------singleRightId--" + singleRightId + "    =====currentRightRightBeans : " + currentRightRightBeans.size());
            }

            LogUtils.v("currentRightRightBeans.size()------" + currentRightRightBeans.size());
            setLeftList();
            setSelectResult();
            setRightRightAdapter(currentRightRightBeans);
        }
    }

    /**
     * Single-choose work-area picker whose rows arrive through the observer registered here,
     * before getCompanySubsite is requested. mSelectMax is not set, and the single-choose path
     * does not read it.
     */
    private void setCompanyReleaseArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        //左上角关闭按钮
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = true;
        //网络获取地址列表
        mViewModel.getCompanySubsiteLiveData().observe(this, new MultiWorkAreaFourthObserver(this));
        mViewModel.getCompanySubsite();
    }

    /**
     * 设置公司第一进来界面
     */
    private void setCompanyArea() {
        // Single choose from the cached dictionary: rows are keyed by region value, columns come
        // from the sites with no 全部 rows added, and the column whose id equals mSelectLeftId
        // exactly is shown first. Without sites only the flat list is filled; mLeftBeans stays
        // empty, so the reset button does nothing.
        binding.titlePositionChoose.tvTitle.setText("所属区域");
        //左上角关闭按钮
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = true;
        mSelectMax = 1;

        //获取系统配置，用于选择公司所属地区
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> siteList = dict.getSITE_LIST();
        if (siteList.size() > 0) {
            hasSite = true;
            binding.rlLeft.setVisibility(View.VISIBLE);

            mCurrentLeftIndex = 0;
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }

            for (int i = 0; i < siteList.size(); i++) {
                DictBean.SITELIST site = siteList.get(i);
                if (String.valueOf(site.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = i;
                }
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }
            setSelectResult();
        }
    }

    private void setCompanyJobIntent() {
        // hasSite is set before any data arrives, so the tap handlers read columns; the observer
        // registered below receives what getSubarea delivers.
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("求职意向");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;

        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mViewModel.getSubareaLiveData().observe(this, new MultiWorkAreaThirdObserver(this));
        mViewModel.getSubarea();
    }

    /**
     * 选择期望职位
     */
    private void setExpectPosition() {
        // Multi choose of up to 5 categories with search and the bottom strip visible; on confirm
        // this type also posts SelectExpectationPositionEvent.
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("选择期望职位");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择5项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);

        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 5;
        multiChooseNoContainAllPosition = false; // its categories have no 【全部】 row to cancel
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        mViewModel.getSubareaLiveData().observe(this, new MultiWorkAreaFirstObserver(this));
        LogUtils.v("-----201-------------------------------");
        mViewModel.getSubarea();
    }

    /**
     * 设置职位订阅页面
     */
    private void setSubscribePosition() {
        // Same layout as the expected-position picker with a limit of 7. The second observer
        // watches the subscription request that the confirm button sends instead of returning a
        // result.
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("职位订阅");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择7项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);

        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 7; //订阅职位上限为7个
        multiChooseNoContainAllPosition = false; // its categories have no 【全部】 row to cancel
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        mViewModel.getSubareaLiveData().observe(this, new MultiWorkAreaFifthObserver(this));
        mViewModel.getSubscribePositionResultLiveData().observe(this, new MultiWorkAreaSixthObserver(this));

        mViewModel.getSubarea();
    }

    /**
     * Builds the search adapter on first use, then either shows the edit field with the given hint
     * or hides the whole search bar.
     */
    private void setSearchLayout(boolean isShow, String searchHint) {
        if (mSearchResultAdapter == null) {
            initSearchLayout();
        }
        if (isShow) {
            binding.search.getRoot().setVisibility(View.VISIBLE);
            binding.search.etSearch.setVisibility(View.VISIBLE);
            binding.search.tvSearch.setVisibility(View.GONE);
            binding.search.etSearch.setHint(searchHint);
            binding.search.getRoot().setBackgroundResource(R.drawable.shape_search_circle_bg);
        } else {
            binding.search.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 搜索初始化
     */
    private void initSearchLayout() {
        //初始化搜索控件
        mSearchResultAdapter = new BinderAdapter();
        // Every call replaces the adapter and the result list, so it runs once per screen:
        // initData calls it for the two position types, and setSearchLayout skips it once the
        // adapter exists.
        mSearchResultAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlSearchResult.setAdapter(mSearchResultAdapter);
        mSearchResultBeans = new ArrayList<>();
    }

    /**
     * Single-choose category picker laid out like setCompanyJobIntent, with another title and
     * observer.
     */
    private void setJobSubarea() {
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("职位分类");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;

        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mViewModel.getSubareaLiveData().observe(this, new MultiWorkAreaResourceObserver(this));
        mViewModel.getSubarea();
    }

    /**
     * Multi choose of work areas with the limit taken from the resume region setting; rows are
     * keyed by region value and no 全部 rows are added. A null or empty site list hides the left
     * list and uses the flat list. On confirm this type also posts
     * SelectExpectationWorkAddressEvent.
     */
    private void setPersonJobArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        binding.tips.csl.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");


        int resume_region_limit = SystemConst.getConfig().getResume_region_limit();
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> siteList = dict.getSITE_LIST();
        if (siteList != null && siteList.size() > 0) {
            hasSite = true;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + resume_region_limit + "项）");
            mSelectMax = resume_region_limit;
            binding.rlLeft.setVisibility(View.VISIBLE);

            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }
            for (DictBean.SITELIST site : siteList) {
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
            }
            mCurrentLeftIndex = 0;
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + resume_region_limit + "项）");
            mSelectMax = resume_region_limit;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }
            setSelectResult();
        }
    }

    /**
     * 获取选择右侧的按钮值
     */
    public List<MultiChooseRightBean> getSelectRightBeans() {
        // Round-trips mLeftBeans through Gson to make deep copies, so the names set below never
        // reach the live rows. In the grouped case every returned pick is such a copy; in the flat
        // case the live rows themselves are returned.
        Gson gson = new Gson();
        String json = gson.toJson(mLeftBeans);
        List<MultiChooseLeftBean> tempLeftBeans = gson.fromJson(json, new TypeToken<List<MultiChooseLeftBean>>() {
        }.getType());
        List<MultiChooseRightBean> selectRightBeans = new ArrayList<>();
        if (hasSite) {
            for (MultiChooseLeftBean leftBean : tempLeftBeans) {
                List<MultiChooseRightBean> rightBeans = leftBean.getRightBeans();
                for (MultiChooseRightBean rightBean : rightBeans) {
                    if (rightBean.isSelect()) {
                        // 多选工作地区或者所属地区时设置名字，选择全部时使用左侧名字
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA || mType == TYPE_SITE_REGION || mType == TYPE_COMPANY_RELEASE_AREA) {
                            if (rightBean.getId() != leftBean.getId() && rightBean.getId() != -200) {
                                rightBean.setName(SystemConst.getResumeRegionName(rightBean.getId()));
                            } else {
                                rightBean.setName(leftBean.getName());
                            }
                        }
                        // Category types record the column name on the pick; a row with id 0 takes
                        // the screen title, and a row whose id is the negated column id takes the
                        // column name, e.g. row -7 in column 7.
                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            rightBean.setLeftName(leftBean.getName());
                            if (rightBean.getId()==0) {
                                rightBean.setName(getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (rightBean.getId() == -leftBean.getId()) {
                                // ID为负的LeftId时使用LeftName
                                rightBean.setName(leftBean.getName());
                            }
                        }
                        selectRightBeans.add(rightBean);
                    }
                }
            }
        } else {
            for (MultiChooseRightBean multiChooseRightBean : mRightBeans) {
                if (multiChooseRightBean.isSelect()) {
                    selectRightBeans.add(multiChooseRightBean);
                }
            }
        }
        return selectRightBeans;
    }

    /**
     * Tests rightId against every non-empty entry of mSelectRightIds; e.g. "3,,5" with 5 gives
     * true. An entry that is not an integer throws out of the loop, so the method returns false
     * even if a later entry would have matched; null or empty input gives false.
     */
    public boolean isRightSelect(int rightId) {
        try {
            if (!TextUtils.isEmpty(mSelectRightIds)) {
                String[] rightIds = mSelectRightIds.split(",");
                boolean select = false;
                for (String rightId1 : rightIds) {
                    if (!TextUtils.isEmpty(rightId1) && rightId == Integer.parseInt(rightId1)) {
                        select = true;
                    }
                }

                return select;
            }
        } catch (Exception e) {
        }
        return false;

    }

    /**
     * Returns the flat rows whose leftId equals leftId, in flat-list order, as the same objects
     * rather than copies; an unknown id gives an empty list.
     */
    public List<MultiChooseRightBean> getCurrentRightBeans(int leftId) {
        List<MultiChooseRightBean> tmpRightBeans = new ArrayList<>();
        for (MultiChooseRightBean rightBean : mRightBeans) {
            if (rightBean.getLeftId() == leftId) {
                tmpRightBeans.add(rightBean);
            }
        }
        return tmpRightBeans;
    }

    /**
     * 点击左侧按钮回调方法
     *
     * @param position 左侧条目位置
     */
    private void clickLeft(int position) {
        // Switching columns drops every pick: flags and counts in every column and every
        // third-level list are cleared before the new index is set, so after the switch no column
        // holds a pick. The stored value and pid strings are not cleared here.
        mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
        for (MultiChooseLeftBean leftBean : mLeftBeans) {
            List<MultiChooseRightBean> rightBeans = leftBean.getRightBeans();
            for (MultiChooseRightBean rightBean : rightBeans) {
                rightBean.setSelectCount(0);
                rightBean.setSelect(false);
            }
        }
        for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
            for (MultiChooseRightRightBean rightRightBean : mLeftBean.getRightRightBeans()) {
                LogUtils.v("rightRightBean.getLabel() : " + rightRightBean.getLabel());
                rightRightBean.setSelect(false);
            }
        }
        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
            mRightRightBean.setSelect(false);
        }

        mCurrentLeftIndex = position;
        setLeftList();
        if (mType == TYPE_SITE_REGION) { // only its lists start with a 【全部】 row
            // Index 0 is the 全部 row at both levels; it is selected with a zero count, and the
            // third list then shows the new column's own list.
            mLeftBeans.get(mCurrentLeftIndex).getRightRightBeans().get(0).setSelect(true);
            mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(true);
            mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelectCount(0);
        }
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        mRightRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightRightBeans());
    }

    /**
     * 条目选择回调方法
     *
     * @param selectCount 已选条目数
     * @param rightBean   点击的条目
     * @return 超出选择上限时返回false
     */
    private boolean selectToBean(int selectCount, MultiChooseRightBean rightBean) {
        // Single choose: tapping an unselected row clears every row and selects it; tapping a
        // selected row changes nothing.
        if (singleChoose) {
            if (!rightBean.isSelect()) {
                reset();
                rightBean.setSelect(true);
            }
        } else {
            // A selected row with third-level picks stays selected, and a selected 全部 row (id
            // -200) also stays; any other selected row is tapped off.
            if (rightBean.isSelect()) {
                if (rightBean.getSelectCount() > 0) {
                    rightBean.setSelect(true);
                } else {
                    if (rightBean.getId() == -200) {
                        rightBean.setSelect(rightBean.isSelect());
                    } else {
                        rightBean.setSelect(false);
                    }
                }
            } else {
                // The count is the number of picks before this tap, so with a limit of 5 and 5
                // picks the sixth is refused, a toast shown and nothing changed.
                if (selectCount >= mSelectMax) {
                    ToastUtils.showShort("最多选择" + mSelectMax + "项");
                    return false;
                }
                rightBean.setSelect(true);
            }
        }
        return true;
    }

    /**
     * Wires every tap handler; it uses the adapters and lists built in initData, so it has to run
     * after that.
     */
    @Override
    public void setListener() {
        //点击左侧关闭按钮
        binding.titlePositionChoose.ivLeft.setOnClickListener(new MultiWorkAreaCloseClickListener(this));
        //点击左侧条目按钮
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickLeft(position);
        });

        //点击右侧条目按钮
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 区域的点击事件
            List<MultiChooseRightBean> tmpRightBeans = getSelectRightBeans();
            // The pick count was taken before any flag below changes, and selectToBean checks the
            // limit against it.
            MultiChooseRightBean rightBean;
            if (hasSite) {
                rightBean = mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position);
            } else {
                rightBean = mRightBeans.get(position);
                LogUtils.v("bean.getId()-----" + rightBean.toString());
                //不含二级区域赋值
                rightBean.setChildPid(rightBean.getId());
            }
            LogUtils.v("bean.getSelectCount()：----  : " + rightBean.getSelectCount());
            // In the flat case childPid was just set to the row's own id, since third-level rows
            // there use the parent id as pid; the row's count decides whether the third list's 全部
            // row starts selected.
            List<MultiChooseRightRightBean> currentRightRightBeans = getCurrentRightRightBeans(rightBean.getChildPid(), rightBean.getSelectCount());
            LogUtils.v("currentRightRightBeans-----    :   " + currentRightRightBeans.size());
            // Clears picks in every column other than the tapped row's, so picks stay within one
            // column.
            for (int i = 0; i < mLeftBeans.size(); i++) {
                if (rightBean.getLeftId() != mLeftBeans.get(i).getId()) {
                    for (int j = 0; j < mLeftBeans.get(i).getRightBeans().size(); j++) {
                        mLeftBeans.get(i).getRightBeans().get(j).setSelect(false);
                    }
                }
            }
            LogUtils.v("bean : " + rightBean.getName() + "  " + rightBean.getId() + "  " + rightBean.getLeftId());
            if (mLeftBeans != null && mLeftBeans.size() > 0) {
                List<MultiChooseRightBean> rightBeansTemp;
                rightBeansTemp = mLeftBeans.get(mCurrentLeftIndex).getRightBeans();
                // Tapping 全部 while the column has other rows clears them all, and a selected 全部
                // row is cleared in any case. If that leaves nothing picked, row 0 is selected,
                // counts and third-level flags reset and, when SystemConst reports sites, the
                // stored strings emptied. A tap on any other row then clears row 0 again; e.g.
                // tapping 全部 ends with only row 0 selected, which selectToBean keeps because its
                // id is -200.
                if (!singleChoose && multiChooseNoContainAllPosition) {
                    //选择其它条目时取消【全部】
                    for (int i = 0; i < rightBeansTemp.size(); i++) {
                        if (rightBeansTemp.size() > 1 && rightBean.getId() == -200) {
                            rightBeansTemp.get(i).setSelect(false);
                        }
                        if (rightBeansTemp.get(i).getId() == -200 && rightBeansTemp.get(i).isSelect()) {
                            rightBeansTemp.get(i).setSelect(false);
                        }
                    }
                    boolean isSelect = false;
                    for (int i = 0; i < rightBeansTemp.size(); i++) {
                        if (rightBeansTemp.get(i).isSelect()) {
                            LogUtils.v("rightBeansTemp.get(i) : " + rightBeansTemp.get(i).getName());
                            isSelect = true;
                        }
                    }
                    LogUtils.v("isSelect-----全部选中----------" + isSelect);
                    if (!isSelect) {
                        rightBeansTemp.get(0).setSelect(true);
                        //区域选择全部重置次级别
                        if (SystemConst.isHasSite()) {
                            mBundleRightRightPids = "";
                            mBundleRightRightValues = "";
                        }
                        for (MultiChooseRightBean multiChooseRightBean : mLeftBeans.get(mCurrentLeftIndex).getRightBeans()) {
                            multiChooseRightBean.setSelect(false);
                            multiChooseRightBean.setSelectCount(0);
                        }
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(true);
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            mRightRightBean.setSelect(false);
                        }
                    }
                    if (rightBean.getId() != -200) {
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(false);
                    }
                }
            }
            // Only an accepted pick redraws the lists and shows the tapped row's third-level list.
            if (selectToBean(tmpRightBeans.size(), rightBean)) {
                setSelectResult();
//            子集区域选择处理
                setRightRightAdapter(currentRightRightBeans);
            }
        });
        // Handles a tap on a third-level row. The shown rows are copies, so matching flat rows are
        // updated by id, pid and value, and the stored value and pid strings are edited as comma
        // lists.
        mRightRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 区域中的区域点击事件
//                选择相应地区---不同地区不同的小区域可以多选
                MultiChooseRightRightBean multiChooseRightRightBean = (MultiChooseRightRightBean) adapter.getData().get(position);

                LogUtils.v("multiChooseRightRightBean----   " + multiChooseRightRightBean.toString());
                LogUtils.v("multiChooseRightRightBean.getPid() : " + multiChooseRightRightBean.getPid() + "   " + multiChooseRightRightBean.getId() + "   " + multiChooseRightRightBean.getValue());
                //                rvRightRight选择赋值给rvRight--多选操作
                MultiChooseRightBean rightBeanRight = null;
                // The parent row is found by childPid first and, failing that, by id, which covers
                // both the grouped and the flat setup; with several matches the last one wins.
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) {
                        LogUtils.v("mRightBean.getName()======" + mRightBean.getName() + "    mRightBean.getChildPid()：" + mRightBean.getChildPid());
                        rightBeanRight = mRightBean;
                    }
                }
                if (rightBeanRight == null) {
                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        if (mRightBean.getId() == multiChooseRightRightBean.getPid()) {
                            LogUtils.v("mRightBean.getName()======" + mRightBean.getName() + "    mRightBean.getChildPid()：" + mRightBean.getChildPid());
                            rightBeanRight = mRightBean;
                        }
                    }
                }
                List data = adapter.getData();
                LogUtils.v("multiChooseRightRightBean.getId() == -200   : " + (multiChooseRightRightBean.getId() == -200));
                // Picking third-level "全部" clears all its siblings and takes their values and pids
                // out of the bundle strings as whole entries.
                if (multiChooseRightRightBean.getId() == -200) {
                    for (Object mDatum : data) {
                        MultiChooseRightRightBean temp = (MultiChooseRightRightBean) mDatum;
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            if (temp.getId() == mRightRightBean.getId()) {
                                mRightRightBean.setSelect(false);
                            }
                        }
                        temp.setSelect(false);
                        // Every whole entry equal to each shown row's value or pid is removed; the
                        // contains test only decides whether removeListItem is called.
                        if (mBundleRightRightValues.contains(temp.getValue() + "")) {
                            mBundleRightRightValues = removeListItem(mBundleRightRightValues, temp.getValue() + "", false);
                        }
                        if (mBundleRightRightPids.contains(temp.getPid() + "")) {
                            mBundleRightRightPids = removeListItem(mBundleRightRightPids, temp.getPid() + "", false);
                        }
                    }
                    // The tapped 全部 row ends selected, and every row with this childPid, plus the
                    // parent found above, has its count reset to zero.
                    multiChooseRightRightBean.setSelect(true);
                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) {
                            mRightBean.setSelectCount(0);
                        }
                    }
                    LogUtils.v("parentBean : " + rightBeanRight);
                    if (rightBeanRight != null) {
                        rightBeanRight.setSelectCount(0);
                    }
                } else {
                    // Counts the shown picks after the 全部 row is cleared and adjusts for the
                    // toggle below: with 2 picked, tapping a third gives 3, and tapping a picked
                    // one gives 1.
                    int selectCount = 0;
                    for (Object mDatum : data) {
                        MultiChooseRightRightBean temp = (MultiChooseRightRightBean) mDatum;
                        if (temp.getId() == -200) {
                            temp.setSelect(false);
                        }
                        if (temp.isSelect()) {
                            selectCount++;
                        }
                    }
                    if (multiChooseRightRightBean.isSelect()) {
                        selectCount--;
                    } else {
                        selectCount++;
                    }
                    multiChooseRightRightBean.setSelect(!multiChooseRightRightBean.isSelect());

                    LogUtils.v("selectCount------ : " + selectCount + "         " + multiChooseRightRightBean.getLabel() + "     multiChooseRightRightBean.isSelect()：" + multiChooseRightRightBean.isSelect());
                    // The last pick was removed: its value and pid entries are dropped and the
                    // parent loses its pick. If no flat row is selected any more, row 0 of the
                    // parent's column is reselected and that column's own third list shown.
                    if (selectCount == 0) {
                        //rightRight有反选后 unselect选择
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            if (mRightRightBean.getPid() == multiChooseRightRightBean.getPid()) {
                                if (mRightRightBean.getId() == multiChooseRightRightBean.getId() && mRightRightBean.getValue() == multiChooseRightRightBean.getValue()) {
                                    mRightRightBean.setSelect(false);
                                    if (mBundleRightRightValues.contains(mRightRightBean.getValue() + "")) {
                                        mBundleRightRightValues = removeListItem(mBundleRightRightValues, mRightRightBean.getValue() + "", false);
                                    }
                                    if (mBundleRightRightPids.contains(mRightRightBean.getPid() + "")) {
                                        mBundleRightRightPids = removeListItem(mBundleRightRightPids, mRightRightBean.getPid() + "", false);
                                    }
                                }
                            }
                        }
                        rightBeanRight.setSelect(false);
                        rightBeanRight.setSelectCount(0);
                        boolean rightSelect = false;
                        for (MultiChooseRightBean mRightBean : mRightBeans) {
                            if (mRightBean.isSelect()) {
                                rightSelect = true;
                            }
                        }
                        LogUtils.v("rightSelect------ : " + rightSelect);
                        if (!rightSelect) {
                            for (MultiChooseRightBean mRightBean : mRightBeans) {
                                if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) { //第二级获取第一级区别
                                    LogUtils.v("mRightBean.getLeftId()---- : " + mRightBean.getLeftId() + "======" + mRightBean.getLeftName());
                                    for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
                                        if (mRightBean.getLeftId() == mLeftBean.getId()) {
                                            LogUtils.v("mLeftBean : " + mLeftBean.getName() + "=====" + mLeftBean.getRightBeans().get(0).getName());
                                            mLeftBean.getRightBeans().get(0).setSelect(true);
                                            mRightRightAdapter.setList(mLeftBean.getRightRightBeans());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Toggles the matching flat row and keeps the strings in step: a new pick
                        // appends its value and pid, while a value already listed is removed along
                        // with only one pid entry, since the pid repeats once per chosen child;
                        // e.g. values "31,32" and pids "3,3" become "31" and "3" when 32 is
                        // dropped.
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            LogUtils.v("=========================multiChooseRightRightBean.getPid()======================" + multiChooseRightRightBean.getPid() + "     " + multiChooseRightRightBean.getLabel());
                            if (mRightRightBean.getPid() == multiChooseRightRightBean.getPid()) {
                                if (mRightRightBean.getId() == multiChooseRightRightBean.getId() && mRightRightBean.getValue() == multiChooseRightRightBean.getValue()) {
                                    mRightRightBean.setSelect(!mRightRightBean.isSelect());
                                    LogUtils.v("---------------" + mRightRightBean.getLabel() + "    rightRightBean.isSelect() :" + mRightRightBean.isSelect() + "    mBundleRightRightValues:" + mBundleRightRightValues + "===========是否包含 ： " + !mBundleRightRightValues.contains(mRightRightBean.getValue() + ""));
                                    // The bundle strings are kept as comma lists. Appending can
                                    // leave a leading comma, and the ",," cleanup stops the
                                    // separators from doubling. A pick is looked up as a whole entry.
                                    if (!Arrays.asList(mBundleRightRightValues.split(",")).contains(mRightRightBean.getValue() + "")) {
                                        if (mRightRightBean.isSelect()) {
                                            if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                                                LogUtils.v("mBundleRightRightValues--- : " + mBundleRightRightValues + "       rightRightBean.getValue():" + mRightRightBean.getValue());
                                                mBundleRightRightValues = mBundleRightRightValues + "," + mRightRightBean.getValue();
                                                mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");
                                                LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);
                                                mBundleRightRightPids = mBundleRightRightPids + "," + mRightRightBean.getPid();
                                                mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");
                                            } else {
                                                mBundleRightRightValues = mBundleRightRightValues + "," + mRightRightBean.getValue();
                                                mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");
                                                LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);
                                                mBundleRightRightPids = mBundleRightRightPids + "," + mRightRightBean.getPid();
                                                mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");
                                            }
                                            LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);
                                        }
                                    } else {
                                        //多选第三级元素反选操作
                                        mBundleRightRightValues = removeListItem(mBundleRightRightValues, mRightRightBean.getValue() + "", false);
                                        mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");
                                        mBundleRightRightPids = removeListItem(mBundleRightRightPids, mRightRightBean.getPid() + "", true);
                                        mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");
                                        LogUtils.v("---反选----mBundleRightRightValues:" + mBundleRightRightValues + "--------------------------------mBundleRightRightPids------" + mBundleRightRightPids);
                                    }
                                }
                            }
                        }
                        LogUtils.v("选项之后的-------------selectCount===：" + selectCount + "    mBundleRightRightValues : " + mBundleRightRightValues+"     mBundleRightRightPids:  "+mBundleRightRightPids);

                        // The parent stays selected with its count set to the number of shown
                        // picks.
                        rightBeanRight.setSelect(true);
                        rightBeanRight.setSelectCount(selectCount);
                    }

                }
                {
                    // setSelectResult rereads the pid string, so the counts in the current column
                    // follow the edits above.
                    setSelectResult();
                    mRightAdapter.notifyDataSetChanged();
                    mRightRightAdapter.notifyDataSetChanged();
                }

            }
        });

        //搜索框输入监听
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text hides the lists and shows the flat rows whose name contains it, handing
                // the text to every row; clearing the field shows the lists again.
                String searchText = getStringByUI(binding.search.etSearch);
                if (searchText.length() > 0) {
                    binding.search.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);
                    mSearchResultBeans.clear();
                    if (!TextUtils.isEmpty(searchText)) {
                        for (MultiChooseRightBean rightBean : mRightBeans) {
                            rightBean.setKey(searchText);
                            if (rightBean.getName().contains(searchText)) {
                                mSearchResultBeans.add(rightBean);
                            }
                        }
                    }
                    mSearchResultAdapter.setList(mSearchResultBeans);
                    if (mSearchResultBeans.size() == 0) {
                        mSearchResultAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    binding.search.ivSearchClose.setVisibility(View.GONE);
                    binding.rlSearchResult.setVisibility(View.GONE);
                    binding.llList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //清除搜索框按钮
        binding.search.ivSearchClose.setOnClickListener(v -> clearSearchText(v));

        //搜索返回条目按钮
        if (mSearchResultAdapter != null) {
            // Finds the live row with the tapped result's id and picks it. A refused pick returns
            // before the search is cleared, leaving the results on screen.
            mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiChooseRightBean rightBean = (MultiChooseRightBean) adapter.getItem(position);
                List<MultiChooseRightBean> tmpRightBeans = getSelectRightBeans();
                //获取点击的条目，验证勾选状态同时计算位置
                if (hasSite) {
                    for (int i = 0; i < mLeftBeans.size(); i++) {
                        MultiChooseLeftBean leftBean = mLeftBeans.get(i);
                        for (int j = 0; j < leftBean.getRightBeans().size(); j++) {
                            MultiChooseRightBean multiChooseRightBean = leftBean.getRightBeans().get(j);
                            if (multiChooseRightBean.getId() == rightBean.getId()) {
                                // Another column drops the picks first, as a tap on it would;
                                // the pick then counts the picks that are left.
                                if (i != mCurrentLeftIndex) {
                                    clickLeft(i);
                                }
                                if (!selectToBean(getSelectRightBeans().size(), multiChooseRightBean)) {
                                    return;
                                }
                                binding.rlRight.scrollToPosition(j);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < mRightBeans.size(); i++) {
                        MultiChooseRightBean multiChooseRightBean = mRightBeans.get(i);
                        if (multiChooseRightBean.getId() == rightBean.getId()) {
                            // The flat case checks the limit against the count taken before the
                            // tap, as no column switch can change it.
                            if (!selectToBean(tmpRightBeans.size(), multiChooseRightBean)) {
                                return;
                            }
                            binding.rlRight.scrollToPosition(i);
                        }
                    }
                }
                // After an accepted pick the lists are refreshed and the search is closed.
                setSelectResult();
                clearSearchText(binding.search.ivSearchClose);
            });
        }

        //列表选择框删除按钮，当条目选择循环时使用id来获取同步
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        // The tapped bottom row may be a copy, so the live row is found by column id and row id,
        // or by id alone in the flat case, and unselected; its third-level picks and counts are
        // kept.
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean bean = (MultiChooseRightBean) adapter.getItem(position);
            if (hasSite) {
                for (MultiChooseLeftBean leftBean : mLeftBeans) {
                    if (leftBean.getId() == bean.getLeftId()) {
                        for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {
                            if (rightBean.getId() == bean.getId()) {
                                rightBean.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                for (MultiChooseRightBean rightBean : mRightBeans) {
                    if (bean.getId() == rightBean.getId()) {
                        rightBean.setSelect(false);
                    }
                }
            }
            setSelectResult();
        });

        //重置按钮
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            // Nothing happens without columns. Single choose reselects row 0 of column 0; multi
            // choose clears every row, and the site-region picker also restores column 0 with its
            // 全部 rows selected and empties the stored strings.
            if (mLeftBeans != null && mLeftBeans.size() > 0) {
                if (singleChoose) {
                    reset();
                    mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                    setSelectResult();
                } else {
                    reset();
                    setSelectResult();
                    //工作区域重置
                    if (mType==TYPE_SITE_REGION){
                        for (MultiChooseLeftBean multiChooseLeftBean : mLeftBeans) {
                            multiChooseLeftBean.setSelect(false);
                        }
                        for (MultiChooseRightBean mRightBean : mLeftBeans.get(0).getRightBeans()) {
                            LogUtils.v("mRightBean.getName() ----："+mRightBean.getName());
                            mRightBean.setSelect(false);
                        }
                        for (MultiChooseRightRightBean multiChooseRightRightBean : mLeftBeans.get(0).getRightRightBeans()) {
                            multiChooseRightRightBean.setSelect(false);
                        }
                        mLeftBeans.get(0).setSelect(true);
                        mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                        mLeftBeans.get(0).getRightRightBeans().get(0).setSelect(true);
                        mBundleRightRightValues="";
                        mBundleRightRightPids="";
                        mLeftAdapter.setList(mLeftBeans);
                        mRightAdapter.setList(mLeftBeans.get(0).getRightBeans());
                        mRightRightAdapter.setList(mLeftBeans.get(0).getRightRightBeans());
                    }
                }
            }
        });

        //确认按钮
        ClickUtils.viewClick(binding.bottomButton.btConfirm, v -> {
            // The subscription picker sends the bottom ids to the view model and neither returns a
            // result nor finishes here.
            if (mType == TYPE_SUBSCRIBE_POSITION) {
                SubscribePositionRequest subscribePositionRequest = new SubscribePositionRequest();
                ArrayList<Integer> categoryIds = new ArrayList<>();
                for (MultiChooseRightBean bean : mBottomBeans) {
                    categoryIds.add(bean.getId());
                }
                subscribePositionRequest.setCategory(categoryIds);
                mViewModel.subscribePosition(subscribePositionRequest);
            } else {
                // At least one pick is required, except in the site-region picker, which may
                // return empty strings.
                if (mBottomBeans.size() == 0&& mType!=TYPE_SITE_REGION) {
                    ToastUtils.showShort("最少选择1项");
                } else {
                    String leftIds = "";
                    String leftNames = "";
                    String rightIds = "";
                    String names = "";
                    String mRightRightValue = "";
                    String mRightRightPid = "";

                    // Ids join with commas and names with dashes; e.g. picks A (column 1, id 5)
                    // and B (column 1, id 6) give leftIds "1,1", rightIds "5,6" and names "A-B".
                    for (MultiChooseRightBean bean : mBottomBeans) {
                        if (TextUtils.isEmpty(rightIds)) {
                            leftIds += bean.getLeftId();
                            leftNames += bean.getLeftName();
                            rightIds += bean.getId();
                            names += bean.getName();
                        } else {
                            leftIds += "," + bean.getLeftId();
                            leftNames += "-" + bean.getLeftName();
                            rightIds += "," + bean.getId();
                            names += "-" + bean.getName();
                        }
                    }
                    // Two types also post an event with these strings; every type still returns
                    // them in the result below.
                    if (mType == TYPE_EXPECT_POSITION) {
                        LiveEventBus
                                .get(SelectExpectationPositionEvent.class)
                                .post(new SelectExpectationPositionEvent(leftIds, leftNames, rightIds, names));
                    } else if (mType==TYPE_JOB_AREA){
                        LiveEventBus
                                .get(SelectExpectationWorkAddressEvent.class)
                                .post(new SelectExpectationWorkAddressEvent(leftIds, leftNames, rightIds, names));
                    }
                    LogUtils.v("leftIds : " + leftIds + "  leftNames : " + leftNames);
                    LogUtils.v("rightIds : " + rightIds + "  rightNames : " + names);
                    // Collects the selected flat third-level rows with a trailing comma each, e.g.
                    // "31,32,"; non-empty stored strings replace these further down.
                    for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                        if (mRightRightBean.isSelect()) {
                            mRightRightValue += mRightRightBean.getValue() + ",";
                            mRightRightPid += mRightRightBean.getPid() + ",";
                            LogUtils.v("mRightRightBean.getValue()：== " + mRightRightBean.getValue() + "===mRightRightBean.getLabel()=" + mRightRightBean.getLabel());
                        }
                    }
                    LogUtils.v("mRightRightValue : " + mRightRightValue);
                    LogUtils.v("mRightRightPid : " + mRightRightPid);
                    LogUtils.v("mBundleRightRightPids   : " + mBundleRightRightPids);
                    LogUtils.v("mBundleRightRightValues   : " + mBundleRightRightValues);
                    int selectCount = 0;
                    String rightIdTemp = rightIds;
                    // rightIdTemp keeps only selected rows without third-level picks, and rows no
                    // longer selected are removed from both lists as whole entries; e.g. rows 3 (2
                    // third picks) and 5 (none) give rightIds "3,5" and rightIdTemp "5". Ids
                    // missing from the flat list, such as -200, stay in both.
                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        if (mRightBean.isSelect()) {
                            LogUtils.v("被选中-------" + mRightBean.getName());
                            if (mRightBean.getSelectCount() > 0) {
                                LogUtils.v("1048---------mRightBean.getName== " + mRightBean.getName() + "   ====" + mRightBean.getSelectCount() + "    " + mRightBean.getId());
                                //选择次级别区域后岗位去重
                                if (rightIdTemp.contains(mRightBean.getId() + "")) {
                                    rightIdTemp = removeListItem(rightIdTemp, mRightBean.getId() + "", false);
                                }
                            }
                        } else // 如果在 rightIds 中 有没有被选中的 应该去掉 重新拼
                        {
                            if (rightIds.contains(mRightBean.getId() + "")) {
                                rightIds = removeListItem(rightIds, mRightBean.getId() + "", false);
                            }
                            if (rightIdTemp.contains(mRightBean.getId() + "")) {
                                rightIdTemp = removeListItem(rightIdTemp, mRightBean.getId() + "", false);
                            }
                        }
                    }

                    // Strips up to two leading commas and collapses doubled separators.
                    if (rightIds.startsWith(",")) {
                        rightIds = rightIds.replaceFirst(",", "");
                    }
                    if (rightIds.startsWith(",")) {
                        rightIds = rightIds.replaceFirst(",", "");
                    }
                    if (rightIds.contains(",,")) {
                        rightIds = rightIds.replace(",,", ",");
                    }
                    LogUtils.v("rightIds----循环后的   : " + rightIds);

                    if (rightIdTemp.startsWith(",")) {
                        rightIdTemp = rightIdTemp.replaceFirst(",", "");
                    }
                    if (rightIdTemp.startsWith(",")) {
                        rightIdTemp = rightIdTemp.replaceFirst(",", "");
                    }
                    if (rightIdTemp.startsWith(",")) {
                        rightIdTemp = rightIdTemp.replaceFirst(",", "");
                    }
                    // An empty rightIdTemp is sent as "-100" rather than as an empty string.
                    if (TextUtils.isEmpty(rightIdTemp)) {
                        rightIdTemp = "-100";
                    }
                    LogUtils.v("tempRightIds   : " + rightIdTemp);

                    String[] strings = rightIds.split(",");

                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        for (String string : strings) {
                            if (string.equals(mRightBean.getId() + "")) {
                                LogUtils.v("mRightBean" + mRightBean.getName() + "       " + mRightBean.getSelectCount());
                                // Each listed row adds its third-level count, or 1 when it has
                                // none; with rows 3 and 5 above this gives 2 + 1 = 3.
                                selectCount += mRightBean.getSelectCount();
                                if (mRightBean.getSelectCount() == 0) {
                                    selectCount++;
                                }
                            }
                        }
                    }
                    LogUtils.v("selectCount   : " + selectCount);
                    String filterName = "";
                    // filterName is the first name plus "·" and the count, e.g. names "A-B" with 3
                    // give "A·3"; the dash search starts at index 1, so a leading dash does not
                    // cut the name. With no counted row it stays empty.
                    if (selectCount > 0) {
                        if (names.contains("-")) {
                            int first = names.indexOf("-", 1);
                            filterName = names.substring(0, first) + "·" + selectCount;
                        } else {
                            filterName = names + "·" + selectCount;
                        }
                    } else {
                        StringUtils.isEmpty(mRightRightValue);
                    }
                    if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                        mRightRightValue = mBundleRightRightValues;
                    }
                    if (!StringUtils.isEmpty(mBundleRightRightPids)) {
                        mRightRightPid = mBundleRightRightPids;
                    }
                    LogUtils.v("leftIds : " + leftIds + "  leftNames: " + leftNames + "  rightIds: " + rightIds + "   tempRightIds:" + rightIdTemp + "    names: " + names + "     mRightRightValue :" + mRightRightValue + "   mRightRightPid :" + mRightRightPid + "    filterName : " + filterName);
                    // The result uses the same keys as the launch extras, so these strings fit the
                    // full skipTo unchanged; third-level values travel under
                    // SELECT_RIGHT_RIGHT_NAMES.
                    Bundle b = new Bundle();
                    b.putString(SELECT_LEFT_IDS, leftIds);
                    b.putString(SELECT_LEFT_NAMES, leftNames);
                    b.putString(SELECT_RIGHT_IDS, rightIds);
                    b.putString(SELECT_RIGHT_IDS_TEMP, rightIdTemp);
                    b.putString(SELECT_RIGHT_NAMES, names);
                    b.putString(SELECT_RIGHT_RIGHT_NAMES, mRightRightValue);
                    b.putString(SELECT_RIGHT_RIGHT_PIDS, mRightRightPid);
                    b.putString(Filter_Name, filterName);
                    Intent intent = new Intent();
                    intent.putExtras(b);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 清除搜索框内容
     */
    private void clearSearchText(View v) {
        // Empties the field, hides the keyboard and shows the lists in place of the results.
        binding.search.etSearch.setText("");
        KeyboardUtils.hideSoftInput(v);
        binding.search.ivSearchClose.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llList.setVisibility(View.VISIBLE);
    }

    /**
     * The exit slide is set after super.finish so it applies to this screen's closing.
     */
    @Override
    public void finish() {
        super.finish();
        //从上往下滑出
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Short launch with only the type and right ids: left ids arrive as null, the third list is
     * hidden and the stored third-level strings read as empty.
     */
    public static void skipTo(
            Activity context,
            int type,
            String selectRightIds,
            int reqCode) {
        Intent i = new Intent(context, MultiWorkAreaChooseActivity.class);
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        b.putString(SELECT_RIGHT_IDS, selectRightIds);
        i.putExtras(b);
        context.startActivityForResult(i, reqCode);
        // 设置Activity的自定义动画
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Full launch that restores earlier picks from strings in the form this screen returns; null
     * third-level strings are read back as empty by initData.
     */
    public static void skipTo(
            Activity context,
            int type,
            String selectLeftIds,
            String selectRightIds,
            int reqCode,
            boolean secondArea,
            String selectRightRightValue,
            String selectRightRightPids) {
        Intent i = new Intent(context, MultiWorkAreaChooseActivity.class);
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        b.putString(SELECT_LEFT_IDS, selectLeftIds);
        b.putString(SELECT_RIGHT_IDS, selectRightIds);
        b.putBoolean("secondArea", secondArea);
        b.putString(SELECT_RIGHT_RIGHT_NAMES, selectRightRightValue);
        b.putString(SELECT_RIGHT_RIGHT_PIDS, selectRightRightPids);
        i.putExtras(b);
        context.startActivityForResult(i, reqCode);
        // 设置Activity的自定义动画
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Null or empty input gives {"-200"}, the 全部 id, so callers can loop over the result without a
     * null check.
     */
    private String[] getArrayRightId(String ids) {
        String[] selectRightId = {"-200"};
        if (TextUtils.isEmpty(ids)) {
            return selectRightId;
        }
        return ids.split(",");
    }

    /**
     * Builds the third list for pid: copies of the flat rows with that pid, with copies whose
     * value is in the stored value string marked selected, and a 全部 row (id -200, value -1) put
     * first. That row starts selected only when no copy was newly marked and selectCount is 0;
     * e.g. stored "31" with an unmarked row 31 gives 全部 cleared and 31 selected. Changing a copy
     * leaves the flat row as it was.
     */
    public List<MultiChooseRightRightBean> getCurrentRightRightBeans(int pid, int selectCount) {
        List<MultiChooseRightRightBean> tmpRightRightBeans = new ArrayList<>();
        String[] thirdAreas = mBundleRightRightValues.split(",");
        for (MultiChooseRightRightBean rightRightBean : mRightRightBeans) {
            if (rightRightBean.getPid() == pid) {
                MultiChooseRightRightBean multiChooseRightRightBean = new MultiChooseRightRightBean(rightRightBean.getLabel(),
                        rightRightBean.getValue(), rightRightBean.getSite_id(), rightRightBean.getId(), rightRightBean.getPid(), rightRightBean.isSelect());
                tmpRightRightBeans.add(multiChooseRightRightBean);
            }
        }

        boolean thirdAreaSelectHas = true;
        for (String thirdArea : thirdAreas) {
            for (MultiChooseRightRightBean rightBean : tmpRightRightBeans) {
                if (thirdArea.equals(rightBean.getValue() + "")) {
                    if (!rightBean.isSelect()) {
                        LogUtils.v("----------------------------value : " + thirdArea + " ++=  rightBean.getValue():" + rightBean.getValue() + "    rightBean.getLabel() ： " + rightBean.getLabel());
                        rightBean.setSelect(true);
                        thirdAreaSelectHas = false;
                    }
                }
            }
        }
        if (!thirdAreaSelectHas) {
            tmpRightRightBeans.add(0, new MultiChooseRightRightBean("全部", -1, -1, mAreaId, pid, false)); //添加一个全部
        } else {
            MultiChooseRightRightBean multiChooseRightRightBean;
            if (selectCount > 0) {
                multiChooseRightRightBean = new MultiChooseRightRightBean("全部", -1, -1, mAreaId, pid, false);
            } else {
                multiChooseRightRightBean = new MultiChooseRightRightBean("全部", -1, -1, mAreaId, pid, true);
            }
            tmpRightRightBeans.add(0, multiChooseRightRightBean); //添加一个全部
        }
        return tmpRightRightBeans;
    }


    /**
     * Returns the first entry as an integer, or -200 for null or empty input; a first entry that
     * is not an integer, such as the empty one in ",5", throws NumberFormatException.
     */
    private int getSingleRightId(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return mAreaId;
        }
        String selectRightId = ids.split(",")[0];
        return Integer.parseInt(selectRightId);
    }

    /**
     * Removes whole entries equal to item from a comma list, all of them or only the first.
     */
    private static String removeListItem(String list, String item, boolean firstOnly) {
        // Splits with limit -1 so empty and trailing entries survive; e.g. ("3,5,3", "3", false)
        // gives "5", with true it gives "5,3", and (",5", "5", false) gives "". Matching is on
        // whole entries, so removing "3" leaves "31".
        StringBuilder sb = new StringBuilder();
        boolean removed = false;
        boolean first = true;
        for (String s : list.split(",", -1)) {
            if (s.equals(item) && !(firstOnly && removed)) {
                removed = true;
                continue;
            }
            if (!first) {
                sb.append(',');
            }
            sb.append(s);
            first = false;
        }
        return sb.toString();
    }

    /**
     * Bundle keys shared by the launch extras and the result intent.
     */
    public final static String SELECT_LEFT_IDS = "selectLeftIds";
    public final static String SELECT_LEFT_NAMES = "selectLeftNames";
    public final static String SELECT_RIGHT_IDS = "selectRightIds";
    public final static String SELECT_RIGHT_IDS_TEMP = "selectRightIdsTemp";
    public final static String SELECT_RIGHT_NAMES = "selectRightNames";
    /**
     * Carries the comma list of third-level values, not labels.
     */
    public final static String SELECT_RIGHT_RIGHT_NAMES = "selectRightRightNames";
    public final static String SELECT_RIGHT_RIGHT_PIDS = "selectRightRightPids";
    public final static String Filter_Name = "filterName";


    @Override
    public void loadData() {
    }

}
