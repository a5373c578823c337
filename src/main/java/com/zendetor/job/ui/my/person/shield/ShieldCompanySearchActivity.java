/*
 * Searches companies by name and blocks or unblocks them. The search adapter marks each result as
 * blocked by company id. Those ids come from the blocked-company list, which loadData fetches when
 * the screen opens and again after each block or unblock succeeds. A search request fills the
 * results. Tapping a row's action opens a confirm popup, and the confirm listener sends the block
 * or unblock.
 */
package com.zendetor.job.ui.my.person.shield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import shield.company.ui.ShieldCompanySearchBlockConfirm;
import shield.company.ui.ShieldCompanySearchCloseListener;
import shield.company.ui.ShieldCompanySearchDataObserver;
import shield.company.ui.ShieldCompanySearchEditorActionListener;
import shield.company.ui.ShieldCompanySearchMessageObserver;
import shield.company.ui.ShieldCompanySearchResultObserver;
import shield.company.ui.ShieldCompanySearchStatusObserver;
import shield.company.ui.ShieldCompanySearchUnblockConfirm;
import shield.company.ui.ShieldCompanySearchUnblockConfirmDialog;

/**
 * 搜索屏蔽企业: search companies by name and block or unblock them.
 */
public class ShieldCompanySearchActivity extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding> {

    /**
     * Shared with the result and blocked-list callbacks, which fill its items and its blockedIds.
     */
    public final ShieldCompanySearchAdapter mAdapter = new ShieldCompanySearchAdapter();

    public static void skipTo(Activity activity) {
        activity.startActivity(new Intent(activity, ShieldCompanySearchActivity.class));
    }

    @Override
    public ActivityShieldCompanySearchBinding getViewBinding() {
        return ActivityShieldCompanySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        // Four observers: search results, block result, unblock result and blocked list. All are
        // registered before the first request is sent.
        mViewModel.getShieldCompanySearchLiveData().observe(this, new ShieldCompanySearchResultObserver(this));
        mViewModel.getAddBlackListByCompanyLiveData().observe(this, new ShieldCompanySearchStatusObserver(this));
        mViewModel.getUnblockCompanyLiveData().observe(this, new ShieldCompanySearchDataObserver(this));
        mViewModel.getShieldCompanyListLiveData().observe(this, new ShieldCompanySearchMessageObserver(this));
        loadData();
    }

    /** The blocked companies, so each result shows whether it is blocked. */
    @Override
    public void loadData() {
        // Only the blocked list is requested here, not a search. Results already shown are
        // relabelled once its answer rebuilds blockedIds.
        mViewModel.getShieldCompanyList();
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new ShieldCompanySearchCloseListener(this));
        binding.etSearch.setOnEditorActionListener(new ShieldCompanySearchEditorActionListener(this));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShieldCompanySearchBean item = mAdapter.getItem(position);
            // The action text reads 解除屏蔽 for a blocked company and 屏蔽 otherwise, so this branch
            // matches what the user tapped.
            if (mAdapter.isBlocked(item)) {
                showConfirm("解除对此企业的屏蔽", new ShieldCompanySearchUnblockConfirm(this, item));
            } else {
                showConfirm("屏蔽此企业后，对方将无法查看您的简历", new ShieldCompanySearchBlockConfirm(this, item));
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShieldCompanySearchBean item = mAdapter.getItem(position);
            // A plain row tap only offers unblocking, and only for a company already blocked.
            // Tapping an unblocked row does nothing.
            if (mAdapter.isBlocked(item)) {
                showConfirm("解除对此企业的屏蔽", new ShieldCompanySearchUnblockConfirmDialog(this, item));
            }
        });
    }

    /** Searches the typed name when the keyboard's search key is pressed. */
    public void handleSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Accepts the IME search action or an Enter key event. keyEvent is null when the soft
        // keyboard sends only an action id.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String keyword = getStringByUI(binding.etSearch);
            // An empty keyword sends no request and keeps the keyboard open.
            if (keyword.isEmpty()) {
                toast("请输入企业名称");
                return;
            }
            // Hides the keyboard first so the results are not covered while they load.
            KeyboardUtils.hideSoftInput(this);
            mViewModel.searchShieldCompany(keyword);
        }
    }

    /**
     * Builds an XPopup confirm dialog with 取消 and 确定 buttons. It cannot be dismissed by touching
     * outside and has 8dp corners. The dialog is handed to the base activity before it is shown.
     * Only confirm carries an action; cancel has no listener.
     */
    private void showConfirm(String content, OnConfirmListener confirm) {
        ConfirmPopupView popupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                .asConfirm("提示", content, "取消", "确定", confirm, null, false);
        setConfirmPopupView(popupView);
        popupView.show();
    }
}
