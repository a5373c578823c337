/*
 * Runs the search screen with two lists that share one row binder: the stored keyword history and
 * live suggestions. Typing switches which list is visible and starts a job query with the trimmed
 * text, and the job LiveData observer receives the reply. setKeyWord rewrites the history kept in
 * SystemConst and then calls loadData. The shown history is therefore always rebuilt from storage,
 * never edited in place.
 */
package com.zendetor.job.ui.home.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivitySearchBinding;
import com.zendetor.job.databinding.ItemSingleTextBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import search.listeners.ClearHistoryClickListener;
import search.listeners.SearchEditorActionListener;
import search.listeners.SearchFinishClickListener;
import search.listeners.SearchHistoryItemClickListener;
import search.listeners.SearchResourceObserver;
import search.listeners.SearchSuggestionClickListener;

/**
 * 搜索: the search history, and while typing the titles of matching jobs as suggestions; a search
 * opens the results and goes to the top of the history.
 */
public class SearchActivity extends BaseActivity<MainViewModel, ActivitySearchBinding> {

    /** Keywords kept in the history. */
    static final int MAX_HISTORY = 10;

    /**
     * Public so the listener and callback classes can reach them; SearchSuggestCallback replaces
     * the rows of mSuggestAdapter.
     */
    public final BinderAdapter mHistoryAdapter = new BinderAdapter();
    public final BinderAdapter mSuggestAdapter = new BinderAdapter();

    @Override
    public ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists hold CodeValueBean rows whose code and value are the same keyword or title,
        // and TextBinder shows the value.
        mHistoryAdapter.addItemBinder(CodeValueBean.class, new TextBinder());
        mSuggestAdapter.addItemBinder(CodeValueBean.class, new TextBinder());
        binding.rlHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rlHistory.setAdapter(mHistoryAdapter);
        binding.rlSuggest.setLayoutManager(new LinearLayoutManager(this));
        binding.rlSuggest.setAdapter(mSuggestAdapter);
        // Registered before any text can be typed, so every query the text watcher starts already
        // has an observer.
        mViewModel.getJobLiveData().observe(this, new SearchResourceObserver(this));
        loadData();
    }

    /** Shows the saved search history. */
    @Override
    public void loadData() {
        List<CodeValueBean> items = new ArrayList<>();
        // Rows follow the stored order. Since setKeyWord always inserts at index 0, the newest
        // keyword is first.
        for (String keyword : SystemConst.getJobHistory()) {
            items.add(new CodeValueBean(keyword, keyword));
        }
        mHistoryAdapter.setList(items);
        // The whole history block is hidden when nothing is stored.
        binding.llHistory.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Puts the keyword on top of the history. */
    public void setKeyWord(String keyword) {
        // TextUtils.isEmpty also covers null, so neither null nor an empty keyword is ever written
        // to the history.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The stored history is copied into a new ArrayList, and only the edited copy is written
        // back.
        List<String> history = new ArrayList<>(SystemConst.getJobHistory());
        // Removing before inserting moves a repeated keyword to the top instead of storing it
        // twice. For example, history [a, b, c] with keyword b becomes [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Entries are dropped from the end, the oldest ones. An 11-entry list loses its last
        // element to get back to MAX_HISTORY.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        SystemConst.setJobHistory(history);
        loadData();
    }

    @Override
    public void setListener() {
        binding.tvCancel.setOnClickListener(new SearchFinishClickListener(this));
        binding.tvClearHistory.setOnClickListener(new ClearHistoryClickListener(this));
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mHistoryAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        mSuggestAdapter.setOnItemClickListener(new SearchSuggestionClickListener(this));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces counts as not typing and shows the
                // history again.
                String keyword = s.toString().trim();
                boolean typing = !keyword.isEmpty();
                binding.rlSuggest.setVisibility(typing ? View.VISIBLE : View.GONE);
                binding.rlHistory.setVisibility(typing ? View.GONE : View.VISIBLE);
                if (typing) {
                    // Only the site id and the keyword are set; every other filter is an empty
                    // string or 0. A query starts on each change while text is present, with no
                    // delay between them.
                    mViewModel.getJob(1, 10, String.valueOf(SystemConst.getSiteId()), "", "", "", "", 0, "", "",
                            "", "", "", "", "", "", "", keyword, "", 0, "", "");
                }
            }
        });
    }

    /** One row: the keyword or suggested title. */
    static class TextBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemSingleTextBinding> {
        @Override
        public void convert(BinderVBHolder<ItemSingleTextBinding> holder, CodeValueBean data) {
            holder.getViewBinding().tvText.setText(data.getValue());
            holder.getViewBinding().ivSelect.setVisibility(View.GONE);
        }

        @Override
        public ItemSingleTextBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return ItemSingleTextBinding.inflate(layoutInflater, parent, false);
        }
    }
}
