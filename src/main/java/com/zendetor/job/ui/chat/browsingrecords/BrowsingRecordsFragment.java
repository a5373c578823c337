/*
 * Shows one browsing-record list, chosen by the type stored in the fragment arguments. initData
 * creates the adapter for that type and observes the list result and the two delete results.
 * loadData requests the first page for the type, and item child clicks go to a listener that
 * issues the delete.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.chat.browsingrecords.callbacks.BrowseItemClickListener;
import app.chat.browsingrecords.callbacks.BrowseResource1Observer;
import app.chat.browsingrecords.callbacks.BrowseResource2Observer;
import app.chat.browsingrecords.callbacks.BrowseResource3Observer;

/**
 * One list of browsing records: who viewed me ({@link #FOLLOW_ME}) or what I viewed
 * ({@link #FOLLOWING}); each record can be deleted.
 */
public class BrowsingRecordsFragment extends BaseFragment<MainViewModel, FragmentBrowsingRecordsBinding> {

    public static final int FOLLOW_ME = 1;
    public static final int FOLLOWING = 2;
    /**
     * The argument key used by newInstance to store the type and by initData to read it back.
     */
    private static final String TYPE = "type";

    /**
     * Defaults to FOLLOW_ME when no arguments exist or the key is absent.
     */
    public int mType = FOLLOW_ME;
    public BrowseRecordsAdapter mAdapter;

    public static BrowsingRecordsFragment newInstance(int type) {
        BrowsingRecordsFragment fragment = new BrowsingRecordsFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        // The type travels in the arguments, so a fragment the framework recreates keeps its list
        // type.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentBrowsingRecordsBinding getViewBinding() {
        return FragmentBrowsingRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE, FOLLOW_ME);
        }
        // The adapter is built after mType is read, so it hides the delete icon that does not
        // belong to this list.
        mAdapter = new BrowseRecordsAdapter(mType);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getBrowseListLiveData().observe(getViewLifecycleOwner(), new BrowseResource1Observer(this));
        // Each delete type has its own LiveData. Its observer leads to the matching delete
        // callback, which reloads this list.
        mViewModel.getDeleteFollowMeLiveData().observe(getViewLifecycleOwner(), new BrowseResource2Observer(this));
        mViewModel.getDeleteFollowingLiveData().observe(getViewLifecycleOwner(), new BrowseResource3Observer(this));
    }

    @Override
    public void loadData() {
        // Only page 1 is requested, and the list callback replaces the adapter's rows with that
        // result.
        mViewModel.getBrowseList(mType, 1);
    }

    @Override
    public void setListener() {
        // ClickUtils wraps the child-click listener. Those clicks come only from the two delete
        // icon ids registered in BrowseRecordsAdapter.
        ClickUtils.adapterItemChildClick(mAdapter, new BrowseItemClickListener(this));
    }
}
