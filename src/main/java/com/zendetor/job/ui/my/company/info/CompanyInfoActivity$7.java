/*
 * After its request succeeds, decrements the activity's mApiCount and then calls exitPage,
 * ignoring the result.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.base.BaseActivity;

public class CompanyInfoActivity$7 extends BaseActivity.OnCallback {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$7(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The decrement comes first, so exitPage runs with this request already counted off.
        this.this$0.mApiCount--;
        this.this$0.exitPage();
    }
}
