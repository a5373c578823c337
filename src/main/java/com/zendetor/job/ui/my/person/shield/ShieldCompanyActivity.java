/*
 * Shows the companies the job seeker has blocked and lets them unblock one. The list request goes
 * through the view model, and ShieldCompanyResultObserver fills mAdapter with the answer. An
 * unblock result goes to ShieldCompanyStateObserver. The search screen is opened to block more
 * companies, and the list is reloaded whenever this screen restarts.
 */
package com.zendetor.job.ui.my.person.shield;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

import shield.company.ui.ShieldCompanyCloseListener;
import shield.company.ui.ShieldCompanyItemChildClickListener;
import shield.company.ui.ShieldCompanyResultObserver;
import shield.company.ui.ShieldCompanyStateObserver;

/**
 * 屏蔽企业: the companies the job seeker blocked, unblock one, open the search to block more.
 */
public class ShieldCompanyActivity extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding> {

    /**
     * Created with the activity, so the child-click listener and the result observers all work on
     * the same adapter.
     */
    public final ShieldCompanyAdapter mAdapter = new ShieldCompanyAdapter();

    /**
     * Opened from a fragment without a request code; changes are picked up in onRestart instead of
     * through a result.
     */
    public static void skipTo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), ShieldCompanyActivity.class));
    }

    @Override
    public ActivityShieldCompanyBinding getViewBinding() {
        return ActivityShieldCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("屏蔽企业");
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        // Both observers are registered before loadData sends the first request.
        mViewModel.getShieldCompanyListLiveData().observe(this, new ShieldCompanyResultObserver(this));
        mViewModel.getUnblockCompanyLiveData().observe(this, new ShieldCompanyStateObserver(this));
        // Reused by onRestart and by any caller that needs a fresh list after an unblock.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getShieldCompanyList();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ShieldCompanyCloseListener(this));
        binding.tvShieldCompanySearch.setOnClickListener(v -> ShieldCompanySearchActivity.skipTo(this));
        // The unblock action is a child view of the row, so it arrives here rather than through an
        // item click.
        mAdapter.setOnItemChildClickListener(new ShieldCompanyItemChildClickListener(this));
    }

    /** Back from the search, where companies may have been blocked or unblocked. */
    @Override
    protected void onRestart() {
        // Reloads every time the activity comes back to the foreground, not only after the search
        // screen.
        super.onRestart();
        loadData();
    }
}
