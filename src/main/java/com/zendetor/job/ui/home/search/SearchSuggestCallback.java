/*
 * Turns a job search reply into the suggestion list of its SearchActivity. It makes one row per
 * distinct job title, in reply order, and replaces the previous suggestions.
 */
package com.zendetor.job.ui.home.search;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivitySearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索联想: the titles of the jobs matching what was typed, each once.
 */
public class SearchSuggestCallback extends BaseActivity<MainViewModel, ActivitySearchBinding>.OnCallback<JobBean> {

    public final SearchActivity this$0;

    public SearchSuggestCallback(SearchActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JobBean data) {
        // A LinkedHashSet drops repeated titles but keeps first-seen order: titles [A, B, A] give
        // rows A, B.
        Set<String> titles = new LinkedHashSet<>();
        if (data != null && data.getItems() != null) {
            for (JobBean.Items item : data.getItems()) {
                // Jobs with a null title are skipped, so no blank row appears.
                if (item.getTitle() != null) {
                    titles.add(item.getTitle());
                }
            }
        }
        List<CodeValueBean> items = new ArrayList<>();
        for (String title : titles) {
            items.add(new CodeValueBean(title, title));
        }
        // A null reply or null items leave the set empty, so the suggestion list is cleared.
        this$0.mSuggestAdapter.setList(items);
    }
}
