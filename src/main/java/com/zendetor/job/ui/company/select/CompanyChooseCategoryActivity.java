/*
 * Flattens the server's group-to-category tree into MultiChooseLeftBean rows, each holding its
 * MultiChooseRightBean children. The right list always shows the children of the one selected
 * group, and the search list scans the children of every group in mLefts. mType picks which
 * request loadData sends. mSelectId, the previous choice, is matched against category ids to
 * preselect a category and open its group. Tapping a category in either list ends the screen
 * through choose.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseLeftBinder;
import com.zendetor.job.ui.person.select.MultiChooseRightBinder;

import java.util.ArrayList;
import java.util.List;

import app.ui.company.select.listeners.CompanyCategoryFinishListener;
import app.ui.company.select.listeners.CompanyCategoryObserver;
import app.ui.company.select.listeners.CompanyCategoryObserverAlt;
import app.ui.company.select.listeners.CompanyCategorySearchCloseListener;

/**
 * Two-level single choice of a category: the groups on the left, their categories on the right,
 * or a search over all categories. Type 2 lists position categories (getSubarea), type 1 company
 * industries (getCompanySubareaList). Choosing returns the MultiChooseRightBean as "result".
 */
public class CompanyChooseCategoryActivity extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding> {

    /**
     * Values of the type extra; any value other than TYPE_COMPANY is treated as position
     * categories.
     */
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_POSITION = 2;

    int mType;
    /**
     * Id of the current choice as a string, compared with String.valueOf(category id); a null
     * value matches nothing.
     */
    String mSelectId;
    /**
     * Group rows shown on the left. The search also walks this list, so it finds nothing until the
     * first response.
     */
    final List<MultiChooseLeftBean> mLefts = new ArrayList<>();
    final BinderAdapter mLeftAdapter = new BinderAdapter();
    final BinderAdapter mRightAdapter = new BinderAdapter();
    /**
     * Shown only while the search box holds text, in place of the left and right lists.
     */
    final BinderAdapter mSearchAdapter = new BinderAdapter();

    public static void skipTo(Activity from, int type, String selectId, int requestCode) {
        Intent intent = new Intent(from, CompanyChooseCategoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectId", selectId);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityCompanyCategoryBinding getViewBinding() {
        return ActivityCompanyCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        // Defaults to TYPE_POSITION when the extra is missing.
        mType = getIntent().getIntExtra("type", TYPE_POSITION);
        mSelectId = getIntent().getStringExtra("selectId");
        binding.titleInfo.tvTitle.setText(mType == TYPE_COMPANY ? "公司行业" : "职位类别");
        mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
        mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        // Search results use their own binder, although they hold the same MultiChooseRightBean
        // items as the right list.
        mSearchAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
        binding.rlCategoryLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.rlCategoryLeft.setAdapter(mLeftAdapter);
        binding.rlCategoryRight.setLayoutManager(new LinearLayoutManager(this));
        binding.rlCategoryRight.setAdapter(mRightAdapter);
        binding.rlCategorySearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rlCategorySearch.setAdapter(mSearchAdapter);
        mViewModel.getSubareaLiveData().observe(this, new CompanyCategoryObserver(this));
        mViewModel.getCompanySubareaListLiveData().observe(this, new CompanyCategoryObserverAlt(this));
        loadData();
    }

    @Override
    public void loadData() {
        if (mType == TYPE_COMPANY) {
            mViewModel.getCompanySubareaList();
        } else {
            mViewModel.getSubarea();
        }
    }

    /** Builds both lists from the server's groups, opening the group of the current choice. */
    void showCategories(List<SubareaBean> subareas) {
        mLefts.clear();
        // Index of the group to open; it stays 0 when no category matches mSelectId, so the first
        // group opens.
        int open = 0;
        for (SubareaBean subarea : subareas) {
            List<MultiChooseRightBean> rights = new ArrayList<>();
            // A group without a category list still gets a row, just with no children.
            if (subarea.getInfoCategory() != null) {
                for (SubareaBean.InfoCategory category : subarea.getInfoCategory()) {
                    boolean select = String.valueOf(category.getId()).equals(mSelectId);
                    // mLefts.size() is read before this group is appended, so it equals this
                    // group's index. For example, mSelectId "105" matching category 105 in the
                    // third group sets open to 2.
                    if (select) open = mLefts.size();
                    // Each child also carries its group's id and name, so the returned result
                    // identifies both levels.
                    rights.add(new MultiChooseRightBean(category.getId(), subarea.getId(), category.getName(), subarea.getName(), select));
                }
            }
            mLefts.add(new MultiChooseLeftBean(subarea.getId(), subarea.getName(), rights));
        }
        mLeftAdapter.setList(mLefts);
        // openLeft indexes mLefts, which an empty response leaves empty.
        if (!mLefts.isEmpty()) openLeft(open);
    }

    void openLeft(int position) {
        for (int i = 0; i < mLefts.size(); i++) {
            mLefts.get(i).setSelect(i == position);
        }
        // Redraws every row because the selection flags were changed in place, not through
        // setList.
        mLeftAdapter.notifyDataSetChanged();
        // A copy is passed so the right adapter does not hold the group's own list.
        mRightAdapter.setList(new ArrayList<>(mLefts.get(position).getRightBeans()));
    }

    void choose(MultiChooseRightBean bean) {
        Intent data = new Intent();
        Bundle extras = new Bundle();
        // The whole bean, group fields included, is returned under "result".
        extras.putSerializable("result", bean);
        data.putExtras(extras);
        setResult(RESULT_OK, data);
        finish();
    }

    void search(String keyword) {
        // An empty keyword, including one trimmed to empty, restores the two-level lists and
        // clears the results.
        boolean searching = !TextUtils.isEmpty(keyword);
        binding.ivSearchClose.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.rlCategorySearch.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.rlCategoryLeft.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.rlCategoryRight.setVisibility(searching ? View.GONE : View.VISIBLE);
        List<MultiChooseRightBean> found = new ArrayList<>();
        if (searching) {
            for (MultiChooseLeftBean left : mLefts) {
                for (MultiChooseRightBean right : left.getRightBeans()) {
                    // Case-sensitive substring match on category names, skipping null names. The
                    // keyword 开发 finds 前端开发 and 后端开发 across all groups.
                    if (right.getName() != null && right.getName().contains(keyword)) found.add(right);
                }
            }
        }
        // Always replaced, so clearing the box also empties the results.
        mSearchAdapter.setList(found);
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new CompanyCategoryFinishListener(this));
        binding.ivSearchClose.setOnClickListener(new CompanyCategorySearchCloseListener(this));
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> openLeft(position));
        // Right-list and search clicks share choose; getItem returns the tapped
        // MultiChooseRightBean.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> choose((MultiChooseRightBean) adapter.getItem(position)));
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> choose((MultiChooseRightBean) adapter.getItem(position)));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the results follow each keystroke; trim makes
                // whitespace-only input count as empty.
                search(s.toString().trim());
            }
        });
    }
}
