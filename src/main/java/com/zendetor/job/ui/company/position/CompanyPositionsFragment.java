/*
 * Hosts the company's position tab. For a signed-in company account it builds a ViewPager2 with
 * one PositionsPageFragment per status and links it to the tab bar; for anyone else it shows the
 * login panel. It observes the view model's company and authentication center data and in-app jump
 * events. When a child screen returns RESULT_OK it posts a ReleaseEvent so the pages reload.
 * mPages caches the pages the adapter creates so the search key can reach the page on screen.
 */
package com.zendetor.job.ui.company.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.utils.MyUtils;

import app.ui.company.position.listeners.CompanyAuthClickListener;
import app.ui.company.position.listeners.CompanyPositionsFirstObserver;
import app.ui.company.position.listeners.CompanyPositionsSecondObserver;
import app.ui.company.position.listeners.InnerJumpObserver;
import app.ui.company.position.listeners.KefuCallClickListener;
import app.ui.company.position.listeners.LoginClickListener;
import app.ui.company.position.listeners.LogoutClickListener;
import app.ui.company.position.listeners.PositionsEditorActionListener;

/**
 * Company "职位" tab: the hiring / top / stopped position pages, a search over them and the
 * release button (checked by the authentication center first). Guests and person accounts get
 * the login panel instead.
 */
public class CompanyPositionsFragment extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding> {

    /**
     * TITLES and STATUS are read by the same index: entry i is the tab title and the status of
     * page i, so both arrays must keep the same length and order.
     */
    static final String[] TITLES = {"招聘中", "置顶中", "已暂停"};
    static final int[] STATUS = {PositionsPageFragment.STATUS_RELEASE, PositionsPageFragment.STATUS_TOP,
            PositionsPageFragment.STATUS_STOP};

    /**
     * Sized from STATUS; an entry stays null until the pager first creates that page.
     */
    public final PositionsPageFragment[] mPages = new PositionsPageFragment[STATUS.length];

    @Override
    public FragmentCompanyPositionsBinding getViewBinding() {
        return FragmentCompanyPositionsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isFirst = false; // loads below itself, not again on the first resume
        binding.loginCompany.tvLoginCompanyKefuPhone.setText(SystemConst.getKefuPhone());
        // The observers are registered before loadData sends its request, so the reply to
        // getMyCompany reaches them.
        mViewModel.getMyCompanyLiveData().observe(getViewLifecycleOwner(), new CompanyPositionsFirstObserver(this));
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(getViewLifecycleOwner(), new CompanyPositionsSecondObserver(this));
        LiveEventBus.get(InnerJumpBean.class).observe(getViewLifecycleOwner(), new InnerJumpObserver(this));

        // A guest or a signed-in person account gets false, which shows the login panel and skips
        // both the pager and the load.
        boolean company = isLogin() && isCompanyAccount();
        showPages(company);
        if (company) {
            // Built only for a company, so the pager has no adapter for other accounts.
            binding.rl.viewPager2.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Stores each page as it is made, so handleEditorAction can find it by pager
                    // index.
                    mPages[position] = PositionsPageFragment.newInstance(STATUS[position]);
                    return mPages[position];
                }

                @Override
                public int getItemCount() {
                    return STATUS.length;
                }
            });
            // Tab i gets TITLES[i], matching the page built with STATUS[i].
            new TabLayoutMediator(binding.rl.tabLayout, binding.rl.viewPager2,
                    (tab, position) -> tab.setText(TITLES[position])).attach();
            loadData();
        }
    }

    /** Pages for a signed-in company, the login panel otherwise. */
    public void showPages(boolean show) {
        // Exactly one of the pages and the login panel is visible.
        binding.rl.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.loginCompany.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        // Inside the panel a signed-in user sees the logout button and a guest sees the login
        // button, never both.
        binding.loginCompany.btLogoutCompany.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
        binding.loginCompany.btLoginCompany.setVisibility(isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Only the company is fetched here; each page requests its own positions.
        mViewModel.getMyCompany();
    }

    @Override
    public void setListener() {
        // The release button and the panel's auth button each get their own instance of the same
        // listener type.
        binding.rl.tvRelease.setOnClickListener(new CompanyAuthClickListener(this));
        binding.rl.edtSearch.setOnEditorActionListener(new PositionsEditorActionListener(this));
        binding.loginCompany.btLoginCompany.setOnClickListener(new LoginClickListener(this));
        binding.loginCompany.btLogoutCompany.setOnClickListener(new LogoutClickListener(this));
        binding.loginCompany.btAuthCompany.setOnClickListener(new CompanyAuthClickListener(this));
        binding.loginCompany.tvLoginCompanyKefuPhone.setOnClickListener(new KefuCallClickListener(this));
    }

    /** A position released or saved (the screens answer RESULT_OK): every page reloads. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; other result codes post nothing.
        if (resultCode == Activity.RESULT_OK) {
            LiveEventBus.get(ReleaseEvent.class).post(new ReleaseEvent());
        }
    }

    /** Search key: the current page searches its positions by the text. */
    public void handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every other editor action is ignored, and the method returns without touching the pages.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return;
        }
        MyUtils.hideSoftKeyboard(binding.rl.edtSearch, getContext());
        // The index of the visible page serves both as the mPages slot and in the fragment tag.
        int current = binding.rl.viewPager2.getCurrentItem();
        PositionsPageFragment page = mPages[current];
        if (page == null) {
            // pages restored by the pager after a state restore are found by the adapter's tag
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + current);
            // The instanceof check means a missing or foreign fragment leaves page null, and the
            // search is skipped.
            if (restored instanceof PositionsPageFragment) {
                page = (PositionsPageFragment) restored;
                // Cached so the next search skips the lookup.
                mPages[current] = page;
            }
        }
        // A page whose view does not exist yet (binding null) gets no search; the text is passed
        // exactly as read from the search box.
        if (page != null && page.binding != null) {
            page.search(getStringByUI(binding.rl.edtSearch));
        }
    }
}
