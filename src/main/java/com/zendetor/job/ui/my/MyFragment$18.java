/*
 * Callback whose success does nothing. Ordinary failures go to the base handler and are then
 * logged. A 105 failure instead shows the dedicated DialogUtils dialog, wired to
 * Fail105DialogListener built with this callback.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;

import app.ui.my.listeners.Fail105DialogListener;

public class MyFragment$18 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<String> {

    public final MyFragment this$0;

    public MyFragment$18(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }


    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        LogUtils.d("code : " + code + "   msg : " + msg);
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFailure105(String code, String msg) {
        LogUtils.v("----------------105---------------");
        DialogUtils.INSTANCE.responseFailureCode105Dialog(this$0.mContext, msg, new Fail105DialogListener(this));
    }
}
