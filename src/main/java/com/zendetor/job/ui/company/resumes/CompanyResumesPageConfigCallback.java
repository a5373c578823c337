/*
 * Shows a hint from the page configuration in the resume list's search box, but only when that
 * text is short enough to fit.
 */
package com.zendetor.job.ui.company.resumes;


import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 人才页配置: the server's search hint for the list.
 */
public class CompanyResumesPageConfigCallback extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<String> {

    public final CompanyResumesFragment this$0;

    public CompanyResumesPageConfigCallback(CompanyResumesFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // Null, "" or any text longer than 20 characters leaves the current hint in place. A
        // 20-character string is accepted and a 21-character one is not.
        if (data != null && !data.isEmpty() && data.length() <= 20) {
            this$0.binding.edtSearch.setHint(data);
        }
    }
}
